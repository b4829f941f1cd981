package binding;

import ViewModel.YakuzaChooseCitizenViewModel;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout frg_yakuza_choose_citizen: the root at slot 0 and the views of YakuzaChooseCitizenBinding at slots 1 to
 * 1, each tagged "binding_N" in the layout.
 */
public final class YakuzaChooseCitizenBinding extends app.ui.binding.YakuzaChooseCitizenBinding {
    public long dirtyFlags = -1L;

    public YakuzaChooseCitizenBinding(View root) {
        this(root, ViewDataBinding.l(root, 2, null, null));
    }

    private YakuzaChooseCitizenBinding(View root, Object[] bindings) {
        super(null, root,
                (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        citizenList.setTag(null);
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
        this.viewModel = (YakuzaChooseCitizenViewModel) viewModel;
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
