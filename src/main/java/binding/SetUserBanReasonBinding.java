package binding;

import Custom.CustomEditTextMaterial;
import ViewModel.SetUserBanReasonViewModel;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout set_user_ban_reason_frg: the root at slot 0 and the views of SetUserBanReasonBinding at slots 1 to
 * 2, each tagged "binding_N" in the layout.
 */
public final class SetUserBanReasonBinding extends app.ui.binding.SetUserBanReasonBinding {
    public long dirtyFlags = -1L;

    public SetUserBanReasonBinding(View root) {
        this(root, ViewDataBinding.l(root, 3, null, null));
    }

    private SetUserBanReasonBinding(View root, Object[] bindings) {
        super(null, root,
                (RecyclerView) bindings[1],
                (CustomEditTextMaterial) bindings[2]);
        ((View) bindings[0]).setTag(null);
        userList.setTag(null);
        reasonInput.setTag(null);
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
        this.viewModel = (SetUserBanReasonViewModel) viewModel;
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
