package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Base of the bindings whose layout maps only its root and binds no data: the flags only record that
 * j() has run.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    protected RootOnlyBinding(View root) {
        this(root, ViewDataBinding.l(root, 1, null, null));
    }

    /** For a binding that is handed its one view rather than mapping the layout. */
    protected RootOnlyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    private RootOnlyBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        r(root);
        j();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // No view model is bound here; any value is accepted.
        return true;
    }

    /**
     * Copies and clears the flags under the lock.
     */
    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
