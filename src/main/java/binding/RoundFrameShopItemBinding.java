package binding;

import Custom.CircularTextView;
import Custom.CustomTextView;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.CoordinatorBinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout item_round_frame_shop: the root at slot 0 and the views of CoordinatorBinding3 at slots 1 to
 * 9, each tagged "binding_N" in the layout.
 */
public final class RoundFrameShopItemBinding extends CoordinatorBinding3 {
    public long dirtyFlags = -1L;

    public RoundFrameShopItemBinding(View root) {
        this(root, ViewDataBinding.l(root, 10, null, null));
    }

    private RoundFrameShopItemBinding(View root, Object[] bindings) {
        super(null, root,
                (CoordinatorLayout) bindings[1],
                (LinearLayoutCompat) bindings[2],
                (LinearLayoutCompat) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (CustomTextView) bindings[6],
                (CircularTextView) bindings[7],
                (CustomTextView) bindings[8],
                (View) bindings[9]);
        ((View) bindings[0]).setTag(null);
        coordinatorLayout.setTag(null);
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        titleText.setTag(null);
        badgeText.setTag(null);
        hourSymbol.setTag(null);
        divider.setTag(null);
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
