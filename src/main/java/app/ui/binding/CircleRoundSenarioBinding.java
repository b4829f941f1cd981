/*
 * Binds a player-info layout to fixed imagery with no view model. The constructor casts 22 view
 * slots, passes 18 of them to the superclass and clears tags on five superclass icons and three of
 * its own images. It then calls invalidateAll, which sets bit 1. executeBindings acts only on that
 * bit: it gives the badge a named asset through AppUtils.loadUrlInto and the seven other images
 * fixed ids through AppUtils.loadResourceInto. Since field changes and view models are ignored,
 * only another invalidateAll reloads them.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class CircleRoundSenarioBinding extends PlayerInfoBinding {

    public long mDirtyFlags;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    /**
     * Pairs 13 ids with slots 9 to 21, all of which the private constructor passes to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362292, 9);
        sViewsWithIds.put(2131363333, 10);
        sViewsWithIds.put(2131363314, 11);
        sViewsWithIds.put(2131363481, 12);
        sViewsWithIds.put(2131363464, 13);
        sViewsWithIds.put(2131363375, 14);
        sViewsWithIds.put(2131363522, 15);
        sViewsWithIds.put(2131361956, 16);
        sViewsWithIds.put(2131362575, 17);
        sViewsWithIds.put(2131363400, 18);
        sViewsWithIds.put(2131362276, 19);
        sViewsWithIds.put(2131363478, 20);
        sViewsWithIds.put(2131362683, 21);
    }

    /**
     * The private constructor reads slots 0 to 21, so the array it receives must hold 22 entries.
     */
    public CircleRoundSenarioBinding(View view) {
        this(view, ViewDataBinding.l(view, 22, null, sViewsWithIds));
    }

    private CircleRoundSenarioBinding(View view, Object[] views) {
        super(null, view, (CustomRoundedButton) views[16], (LinearLayoutCompat) views[19], (LinearLayoutCompat) views[9], (CircleImageView) views[17], (AppCompatImageView) views[4], (AppCompatImageView) views[5], (AppCompatImageView) views[8], (AppCompatImageView) views[7], (AppCompatImageView) views[21], (AppCompatImageView) views[3], (FontFitTextView) views[11], (FontFitTextView) views[10], (CustomTextView) views[14], (CircularTextView) views[18], (CustomTextView) views[13], (CustomTextView) views[20], (CustomTextView) views[12], (CustomTextView) views[15]);
        // All bits are set here until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        // These five icons are superclass fields set by the super call above. Their tags are
        // cleared here along with the three own images below.
        this.badgeIcon.setTag(null);
        this.starIcon.setTag(null);
        this.crownIcon.setTag(null);
        this.shieldIcon.setTag(null);
        this.flagIcon.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        AppCompatImageView imageOne2 = (AppCompatImageView) views[1];
        this.imageOne = imageOne2;
        imageOne2.setTag(null);
        AppCompatImageView imageTwo2 = (AppCompatImageView) views[2];
        this.imageTwo = imageTwo2;
        imageTwo2.setTag(null);
        AppCompatImageView imageThree2 = (AppCompatImageView) views[6];
        this.imageThree = imageThree2;
        imageThree2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * With bit 1 set, one pass covers all eight images. No other method sets a bit, so every later
     * call finds 0 and does nothing until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            AppUtils.loadUrlInto(this.badgeIcon, "circle_round_senario");
            AppUtils.loadResourceInto(2131231121, this.starIcon);
            AppUtils.loadResourceInto(2131231191, this.crownIcon);
            AppUtils.loadResourceInto(2131231244, this.shieldIcon);
            AppUtils.loadResourceInto(2131231173, this.flagIcon);
            AppUtils.loadResourceInto(2131231282, this.imageOne);
            AppUtils.loadResourceInto(2131231139, this.imageTwo);
            AppUtils.loadResourceInto(2131230991, this.imageThree);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so nothing here ever marks a rebind.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        // Ignores the view model and reports true.
        return true;
    }
}
