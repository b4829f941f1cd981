/*
 * Binds a coordinator layout with a rounded image, a text view and an icon; the only bound work is
 * loading one fixed image into the icon. The constructor passes slots 0, 2 and 3 to the super
 * class and keeps slot 1 as icon. j sets bit 0x1, and c loads the image while that bit is pending.
 * No view model is stored or observed.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewmodel2.BaseViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import utils.AppUtils;

public final class RoundedImageBinding3 extends AbstractCoordinatorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the id-mapped views handed to the super constructor.
        sViewsWithIds.put(2131362600, 2);
        sViewsWithIds.put(2131363497, 3);
    }
    // views
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public RoundedImageBinding3(View root) {
        // Four slots; 0 and 1 are read by position.
        this(root, androidx.databinding.ViewDataBinding.l(root, 4, null, sViewsWithIds));
    }
    private RoundedImageBinding3(View root, Object[] bindings) {
        super(null, root
            , (CoordinatorLayout) bindings[0]
            , (RoundedImageView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        this.coordinator.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        r(root);
        // j replaces the all-ones starting value with 0x1, so the first c loads the icon image.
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

    @Override
    public final boolean s(BaseViewModel variable) {
        // Ignores the view model and reports success regardless.
        return true;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only j sets this bit, so the image is loaded once per j.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.loadResourceInto(2131230981, this.icon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    */
}
