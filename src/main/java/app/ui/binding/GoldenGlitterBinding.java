/*
 * Binds an overlay of four views: a container, an icon and a text inherited from
 * OverlayInfoBinding, plus a circular avatar kept here. The public constructor gets a four-slot
 * array, and the private one casts slots 0 to 3, clears tags and calls invalidateAll, which sets
 * bit 0x1 and requests a rebind. executeBindings then loads a fixed drawable into the icon and the
 * image named circle_golden_glitter into the avatar, once per invalidation.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class GoldenGlitterBinding extends OverlayInfoBinding {
    public static final SparseIntArray viewIds;
    public final CircleImageView avatarView;
    /**
     * Holds -1 only until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        (viewIds = new SparseIntArray()).put(2131363509, 3);
    }

    public GoldenGlitterBinding(final View view) {
        // 4 is the slot count: slots 0 to 2 are cast directly, and viewIds supplies slot 3.
        this(view, ViewDataBinding.l(view, 4, null, GoldenGlitterBinding.viewIds));
    }

    private GoldenGlitterBinding(final View view, final Object[] bindings) {
        super(null, view, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[2], (CustomTextView) bindings[3]);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(view);
        // Must run after the fields are assigned, because it schedules the first executeBindings
        // that loads into iconView and avatarView.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll from
        // being wiped out.
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            AppUtils.loadResourceInto(2131231019, this.iconView);
            AppUtils.loadUrlInto(this.avatarView, "circle_golden_glitter");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData or observable is registered here, so field changes never call for a rebind.
        return false;
    }

    @Override
    public final boolean s(final BaseViewModel objectChanged) {
        return true;
    }
}
