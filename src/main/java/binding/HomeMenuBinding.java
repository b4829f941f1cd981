package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout home_menu. Only the layout's root is mapped, and no data is bound: the
 * flags only record that j() has run.
 */
public final class HomeMenuBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public HomeMenuBinding(View root) {
        this(root, ViewDataBinding.l(root, 1, null, null));
    }

    private HomeMenuBinding(View root, Object[] bindings) {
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
