package binding;

import ViewModel.SixthSenseViewModel;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.SixthSenseBinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout frg_sixth_sense_roles: the root at slot 0 and the views of SixthSenseBinding at slots 1 to
 * 1, each tagged "binding_N" in the layout.
 */
public final class SixthSenseRolesBinding extends SixthSenseBinding {
    public long dirtyFlags = -1L;

    public SixthSenseRolesBinding(View root) {
        this(root, ViewDataBinding.l(root, 2, null, null));
    }

    private SixthSenseRolesBinding(View root, Object[] bindings) {
        super(null, root,
                (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        recyclerView.setTag(null);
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
            dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (SixthSenseViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        b(2);
        o();
        return true;
    }

    /**
     * Copies and clears the flags under the lock. The view model is kept for the screen that owns it.
     */
    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
