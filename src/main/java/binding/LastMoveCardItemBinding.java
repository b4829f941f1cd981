package binding;

import Custom.CustomTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.ProfileImageBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout item_last_move_card: the root at slot 0 and the views of ProfileImageBinding at slots 1 to
 * 3, each tagged "binding_N" in the layout.
 */
public final class LastMoveCardItemBinding extends ProfileImageBinding {
    public long dirtyFlags = -1L;

    public LastMoveCardItemBinding(View root) {
        this(root, ViewDataBinding.l(root, 4, null, null));
    }

    private LastMoveCardItemBinding(View root, Object[] bindings) {
        super(null, root,
                (CoordinatorLayout) bindings[1],
                (RoundedImageView) bindings[2],
                (CustomTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        rootLayout.setTag(null);
        avatarImage.setTag(null);
        titleText.setTag(null);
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
