/*
 * Binds a profile-statistics layout whose only bound work is loading two fixed images into elite1
 * and elite2. The constructor reads slots 0 to 2 by position and calls j, which sets bit 0x1. c
 * loads both images while that bit is pending. No view model is kept and no field is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

public final class ProfileStatsBinding extends AchievementListHolder {

    /**
     * Maps seven view ids to slots 3 to 9; this class keeps none of them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362358, 3);
        sViewsWithIds.put(2131362718, 4);
        sViewsWithIds.put(2131363405, 5);
        sViewsWithIds.put(2131363570, 6);
        sViewsWithIds.put(2131363307, 7);
        sViewsWithIds.put(2131363304, 8);
        sViewsWithIds.put(2131362622, 9);
    }
    // views
    public final androidx.appcompat.widget.AppCompatImageView elite1;
    public final androidx.appcompat.widget.AppCompatImageView elite2;

    public ProfileStatsBinding(View root) {
        // Ten slots, of which only 0, 1 and 2 are used here.
        this(root, androidx.databinding.ViewDataBinding.l(root, 10, null, sViewsWithIds));
    }
    private ProfileStatsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.elite1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.elite1.setTag(null);
        this.elite2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.elite2.setTag(null);
        r(root);
        // j replaces the all-ones starting value with 0x1, so the first c loads both images.
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Discards the view model and reports success either way.
     */
    @Override
    public final boolean s(BaseViewModel variable) {
        return true;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a second c with no new j in between
            // loads nothing.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.loadResourceInto(2131231313, this.elite1);
            AppUtils.loadResourceInto(2131231008, this.elite2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    */
}
