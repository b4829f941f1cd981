/*
 * Binds a coordinator-layout action card with no view model data. Its only work is loading one
 * fixed image into iconImage2 once j has set bit 1. m always returns false, and s accepts any view
 * model without storing it, so no later change triggers a view update.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

public final class CoordinatorContentBinding extends ActionCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final AppCompatImageView iconImage2;

    static {
        // The values, 2 to 6, all fall below the array size 7 that the public constructor passes.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(2131362357, 2);
        viewIds.put(2131363370, 3);
        viewIds.put(2131362617, 4);
        viewIds.put(2131361936, 5);
        viewIds.put(2131363408, 6);
        sViewsWithIds = viewIds;
    }

    public CoordinatorContentBinding(View root) {
        this(root, ViewDataBinding.l(root, 7, null, sViewsWithIds));
    }

    private CoordinatorContentBinding(View root, Object[] bindings) {
        super(null, root, (CustomRoundedButton) bindings[5], (AppCompatImageView) bindings[4], (CustomTextView) bindings[3], (CircularTextView) bindings[6]);
        // j at the end of this constructor replaces this with 1.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.iconImage2 = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        r(root);
        j();
    }

    @Override
    public final void c() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags2 & 1) != 0) {
            AppUtils.loadResourceInto(2131230981, this.iconImage2);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        return true;
    }
}
