/*
 * Binds a card header layout that has no view model. The constructor casts the view array, keeps
 * the two corner images and clears their tags. On each full rebind, marked by bit 1 from
 * invalidateAll, executeBindings passes fixed ids to AppUtils for those two images. Field changes
 * and view-model assignment are ignored.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

public final class CardHeaderBinding extends CardButtonBinding {

    public long mDirtyFlags;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    /**
     * Pairs six ids with slots 3 to 8, all of which the private constructor passes to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361965, 3);
        sViewsWithIds.put(2131363546, 4);
        sViewsWithIds.put(2131363310, 5);
        sViewsWithIds.put(2131363323, 6);
        sViewsWithIds.put(2131363350, 7);
        sViewsWithIds.put(2131361930, 8);
    }

    public CardHeaderBinding(View view) {
        this(view, ViewDataBinding.l(view, 9, null, sViewsWithIds));
    }

    private CardHeaderBinding(View view, Object[] views) {
        super(null, view, (CustomRoundedButton) views[8], (CardView) views[3], (CustomTextView) views[5], (CustomTextView) views[6], (FontFitTextView) views[7], (CustomTextView) views[4]);
        // All bits are set here until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        AppCompatImageView leftImage2 = (AppCompatImageView) views[1];
        this.leftImage = leftImage2;
        leftImage2.setTag(null);
        AppCompatImageView rightImage2 = (AppCompatImageView) views[2];
        this.rightImage = rightImage2;
        rightImage2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Acts only when bit 1 is pending, and invalidateAll is the only method here that sets it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            AppUtils.loadResourceInto(2131230810, this.leftImage);
            AppUtils.loadResourceInto(2131230989, this.rightImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Observes no fields, so it returns false and no change ever marks a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts and discards any view model, reporting true without requesting a rebind.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        return true;
    }
}
