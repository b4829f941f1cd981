package bindings;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import java.lang.ref.ReferenceQueue;

/**
 * Makes the weak listener that ties one local field of a binding to the object it observes
 * (variant 4 of CompatShim watches a LiveData, the others an Observable).
 */
public interface BaseDamageBinding {
    l_2 createBinding(ViewDataBinding binding, int localFieldId, ReferenceQueue refQueue);
}
