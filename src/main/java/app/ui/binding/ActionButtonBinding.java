/*
 * Binds a CoordinatorLayout-rooted layout of six views. The constructor casts them out of the
 * array returned by l, passes five to the parent class and keeps the image in slot 1 itself. A
 * single dirty bit drives c(), which loads one fixed drawable resource into that image. No model
 * data is read: m ignores every source, and s accepts any model without storing it.
 */
package app.ui.binding;

import Custom.CustomTextView;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionButtonBinding
        extends CoordinatorBinding2 {

    /**
     * Keys are the listed ids, and the values 2 to 5 are array slots the constructor also reads
     * for the views it passes to the parent.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(2131362560, 2);
        sparseIntArray.put(2131362593, 3);
        sparseIntArray.put(2131362269, 4);
        sparseIntArray.put(2131363443, 5);
    }

    public final AppCompatImageView iconView2;

    /**
     * Starts with every bit set, but j() at the end of the constructor overwrites it with 1, so
     * the first c() pass sees exactly bit 1.
     */
    public long dirtyFlags = -1L;

    public ActionButtonBinding(View rootView) {
        this(rootView, ViewDataBinding.l(rootView, 6, null, sViewsWithIds));
    }

    private ActionButtonBinding(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (CoordinatorLayout) bindings[0],
                (LinearLayoutCompat) bindings[4],
                (CircleImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (CustomTextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.iconView2 = (AppCompatImageView) bindings[1];
        this.iconView2.setTag(null);

        r(rootView);

        j();
    }

    @Override
    public final void c() {
        long localDirtyFlags;
        // Reading and clearing the flags in one locked step means that a flag set by another
        // thread after this point stays set for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((localDirtyFlags & 1L) != 0L) {
            AppUtils.loadResourceInto(2131230990, this.iconView2);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int sourceId, Object target, int bindFlag) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        return true;
    }
}
