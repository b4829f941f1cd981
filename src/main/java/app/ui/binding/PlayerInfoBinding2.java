/*
 * Binds a player info seat item. The constructor reads views from a six-slot array, hands five of
 * them to SeatItemBindingBase in the order container, slot 4, slot 2, slot 3, slot 5, keeps the
 * slot 1 image as iconView, and calls j(), which sets bit 0x1. The next c() pass then passes a
 * fixed resource number to icon and the name "circle_stroke_frame_9" to iconView. No model data is
 * read, m() reports no change and s() marks nothing dirty, so only another j() call re-arms that
 * work.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class PlayerInfoBinding2 extends SeatItemBindingBase {

    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Maps three layout ids to slots 3, 4 and 5; the array size 6 given below covers slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.role_title, 3);
        sViewsWithIds.put(R.id.player_info, 4);
        sViewsWithIds.put(R.id.role_name, 5);
    }

    public PlayerInfoBinding2(@NonNull View root) {
        this(root, ViewDataBinding.l(root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once.
    private PlayerInfoBinding2(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[0], (CircleImageView) bindings[4], (AppCompatImageView) bindings[2],
                (CircularTextView) bindings[3], (CustomTextView) bindings[5]);
        // All bits start set; the j() call at the end of the constructor replaces them with 0x1.
        mDirtyFlags = -1L;

        container.setTag(null);
        icon.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        r(root);
        j();
    }

    @Override
    public final void c() {
        long before;
        synchronized (this) {
            before = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 0x1 from j() triggers both loads; a pass that finds the flags already cleared
        // skips them.
        if ((before & 0x1L) != 0L) {
            AppUtils.loadResourceInto(2131231304, icon);
            AppUtils.loadUrlInto(iconView, "circle_stroke_frame_9");
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean m(int field, Object object, int attr) {
        return false;
    }

    @Override
    public final boolean s(@Nullable BaseViewModel vm) {
        // Accepts any argument, null included, and keeps none of it.
        return true;
    }
}
