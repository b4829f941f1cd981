package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the weak listener of androidx.databinding:databinding-runtime (not served), under
 * the shortened name the callers use. It ties one local field of a binding to one observed target
 * and holds the binding weakly, so an observed object does not keep a dropped binding alive; a
 * cleared reference lands in the binding's queue and a() unregisters it.
 */
public class l_2 extends WeakReference<ViewDataBinding> {

    /** What a listener kind (LiveData in j_2, Observable in i_2) does to start and stop observing. */
    public interface Target {
        void addListener(Object target);

        void removeListener(Object target);

        void setLifecycleOwner(LifecycleOwner owner);
    }

    public final int localFieldId;
    public final Target observable;
    public Object target;

    public l_2(ViewDataBinding binding, int localFieldId, Target observable, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        observable.setLifecycleOwner(owner);
    }

    public void setTarget(Object object) {
        a();
        target = object;
        if (object != null) {
            observable.addListener(object);
        }
    }

    /** Stops observing; true when something was observed. */
    public boolean a() {
        boolean had = false;
        if (target != null) {
            observable.removeListener(target);
            had = true;
        }
        target = null;
        return had;
    }

    /** The binding, or null (and unregistered) once it was collected. */
    public ViewDataBinding getBinder() {
        ViewDataBinding binding = get();
        if (binding == null) {
            a();
        }
        return binding;
    }
}
