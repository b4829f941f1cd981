package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the LiveData listener of androidx.databinding:databinding-runtime (not served),
 * under the shortened name the callers use. It observes a LiveData with the binding's lifecycle
 * owner (no owner, no observing) and reports each change as a field change of the binding.
 */
public class j_2 implements l_2.Target, Observer<Object> {

    public final l_2 a;
    public WeakReference<LifecycleOwner> ownerRef;

    public j_2(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
        a = new l_2(binding, localFieldId, this, queue);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        LifecycleOwner old = ownerRef == null ? null : ownerRef.get();
        LiveData<?> liveData = (LiveData<?>) a.target;
        if (liveData != null) {
            if (old != null) {
                liveData.removeObserver(this);
            }
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }
        ownerRef = owner == null ? null : new WeakReference<>(owner);
    }

    @Override
    public void addListener(Object target) {
        LifecycleOwner owner = ownerRef == null ? null : ownerRef.get();
        if (owner != null) {
            ((LiveData<?>) target).observe(owner, this);
        }
    }

    @Override
    public void removeListener(Object target) {
        ((LiveData<?>) target).removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
        ViewDataBinding binding = a.getBinder();
        if (binding != null) {
            binding.handleFieldChange(a.localFieldId, a.target, 0);
        }
    }
}
