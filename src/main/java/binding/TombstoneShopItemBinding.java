package binding;

import app.ui.binding.CoordinatorBinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout item_tombstone_shop: the root at slot 0 and the views of CoordinatorBinding5 at slots 1 to
 * 8, each tagged "binding_N" in the layout.
 */
public final class TombstoneShopItemBinding extends CoordinatorBinding5 {
    public long dirtyFlags = -1L;

    public TombstoneShopItemBinding(View root) {
        this(root, ViewDataBinding.l(root, 9, null, null));
    }

    private TombstoneShopItemBinding(View root, Object[] bindings) {
        super(null, root,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (Custom.CustomTextView) bindings[6],
                (Custom.CircularTextView) bindings[7],
                (Custom.CustomTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        rootLayout.setTag(null);
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        titleText.setTag(null);
        badgeView.setTag(null);
        subtitleText.setTag(null);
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
