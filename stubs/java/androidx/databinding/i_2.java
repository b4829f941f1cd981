package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

/**
 * Stand-in for the Observable property listener of androidx.databinding:databinding-runtime (not
 * served), under the shortened name the callers use. It reports each property change of an
 * androidx.databinding.Observable as a field change of the binding.
 */
public class i_2 extends Observable.OnPropertyChangedCallback implements l_2.Target {

    public final l_2 a;

    public i_2(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
        a = new l_2(binding, localFieldId, this, queue);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    @Override
    public void addListener(Object target) {
        ((Observable) target).addOnPropertyChangedCallback(this);
    }

    @Override
    public void removeListener(Object target) {
        ((Observable) target).removeOnPropertyChangedCallback(this);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ViewDataBinding binding = a.getBinder();
        if (binding != null && a.target == sender) {
            binding.handleFieldChange(a.localFieldId, sender, propertyId);
        }
    }
}
