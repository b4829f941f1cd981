/*
 * Binds an overlay layout whose views come from a 13-slot mapBindings array, ten of which are
 * passed to ToolbarContentBinding. It binds no data: invalidateAll sets bit 1, and the next
 * executeBindings loads two drawable resources into iconView and mImage. No fields are observed
 * and no view model is kept.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class OverlayLayoutBinding
        extends ToolbarContentBinding {
    /**
     * Maps resource ids to slots 3 to 12; slot 0 holds a CoordinatorLayout and slots 1 and 2 the
     * two image views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final AppCompatImageView mImage;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362588, 3);
        OverlayLayoutBinding.sViewsWithIds.put(2131362063, 4);
        OverlayLayoutBinding.sViewsWithIds.put(2131362566, 5);
        OverlayLayoutBinding.sViewsWithIds.put(2131363533, 6);
        OverlayLayoutBinding.sViewsWithIds.put(2131363392, 7);
        OverlayLayoutBinding.sViewsWithIds.put(2131362218, 8);
        OverlayLayoutBinding.sViewsWithIds.put(2131363438, 9);
        OverlayLayoutBinding.sViewsWithIds.put(2131363485, 10);
        OverlayLayoutBinding.sViewsWithIds.put(2131361955, 11);
        OverlayLayoutBinding.sViewsWithIds.put(2131363463, 12);
    }

    public OverlayLayoutBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 13, null, OverlayLayoutBinding.sViewsWithIds));
    }

    private OverlayLayoutBinding(View view, Object[] mapBindings) {
        // The arguments follow the order of the base constructor rather than slot order; for
        // example, slot 11, a button, comes first.
        super(null, view, (CustomRoundedButton) mapBindings[11], (CoordinatorLayout) mapBindings[0], (CircleImageView) mapBindings[5], (RoundedImageView) mapBindings[3], (AppCompatImageView) mapBindings[1], (CircularTextView) mapBindings[7], (FontFitTextView) mapBindings[9], (CustomTextView) mapBindings[12], (CustomTextView) mapBindings[10], (FontFitTextView) mapBindings[6]);
        final RelativeLayout layout = (RelativeLayout) mapBindings[4];
        final LinearLayoutCompat compat = (LinearLayoutCompat) mapBindings[8];
        // Overwritten with 1 by invalidateAll below.
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the base class's container and icon views, then on mImage.
        this.container.setTag((Object) null);
        this.iconView.setTag((Object) null);
        (this.mImage = (AppCompatImageView) mapBindings[2]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so the two images load once per full invalidate and
        // not again until the next one.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            AppUtils.loadResourceInto(2131231121, this.iconView);
            AppUtils.loadResourceInto(2131231282, this.mImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Nothing is observed, so field changes are always ignored.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Keeps no view model and always reports it as handled.
     */
    @Override
    public final boolean s(final BaseViewModel baseViewModel) {
        return true;
    }
}
