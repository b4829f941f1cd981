package androidx.lifecycle;

/*
 * Stand-in for LiveData's pending postValue state (private there), written from its caller
 * app/background/TaskRunnable kind 1: a lock (a), the pending value (f, k when none) and the
 * setter that delivers it (l); the value goes to the served MutableLiveData.
 */
public class C_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void l(Object value) {
        setValue(value);
    }
}
