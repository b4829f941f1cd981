/*
 * A concrete binding that builds its view slots from a root view, clears the tags of the bound
 * views, and loads two images in c(). It observes no live data and keeps no view model, so only
 * the bit that j() sets ever makes c() do work.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class CircleStrokeBinding extends AvatarLabelBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final AppCompatImageView mStrokeFrame;

    static {
        // Pairs three keys with slots 3, 4 and 5. These are the slots the private constructor
        // later casts to the root layout, the avatar and the title text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362374, 3);
        sViewsWithIds.put(2131362571, 4);
        sViewsWithIds.put(2131363513, 5);
    }

    public CircleStrokeBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.l(view, 6, null, sViewsWithIds));
    }

    private CircleStrokeBinding(View view, Object[] bindings) {
        super((CustomTextView) bindings[5], view, (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[3], (CircleImageView) bindings[4], null);
        this.arrowIcon.setTag(null);
        final LinearLayoutCompat mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        this.mStrokeFrame = (AppCompatImageView) bindings[1];
        this.mStrokeFrame.setTag(null);
        this.r(view);
        this.j();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x1 is set only by j(), because m() never marks a change and s() adds no bit. So
        // after the constructor's j() this block runs once, and again only after another j().
        if ((dirtyFlags & 0x1L) != 0L) {
            AppUtils.loadResourceInto(2131231019, this.arrowIcon);
            AppUtils.loadUrlInto(this.mStrokeFrame, "circle_stroke_frame_9");
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variable) {
        return true;
    }
}
