package androidx.lifecycle;

/*
 * Stand-in for lifecycle's MediatorLiveData under the shortened name and member (m: addSource)
 * that app/ui/RoomFragment uses; it is the served MediatorLiveData.
 */
public class E_2<T> extends MediatorLiveData<T> {
    public final <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
