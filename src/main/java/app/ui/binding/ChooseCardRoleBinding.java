/*
 * Binds the card-role choice screen. The constructor reads eleven slots from the root, gives seven
 * views to CoordinatorScrollBinding and keeps the two side images. j() marks bit value 2, h()
 * reports pending bits, and c() clears them and, on bit 2, loads three resources. No click
 * handling or view model state is involved.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.ChooseCardRoleViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import utils.AppUtils;

public final class ChooseCardRoleBinding extends CoordinatorScrollBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362349, 4);
        sViewsWithIds.put(2131362097, 5);
        sViewsWithIds.put(2131362614, 6);
        sViewsWithIds.put(2131362285, 7);
        sViewsWithIds.put(2131363496, 8);
        sViewsWithIds.put(2131362186, 9);
        sViewsWithIds.put(2131363021, 10);
    }

    public ChooseCardRoleBinding(View root) {
        // The size 11 matches slots 0 through 10, which the private constructor reads.
        this(root, ViewDataBinding.l(root, 11, null, sViewsWithIds));
    }

    private ChooseCardRoleBinding(View root, Object[] bindings) {
        super(null, root, (CoordinatorLayout) bindings[5], (ScrollView) bindings[9], (RelativeLayout) bindings[7], (RoundedImageView) bindings[6], (AppCompatImageView) bindings[1], (RecyclerView) bindings[10], (CustomTextView) bindings[8]);
        this.mDirtyFlags = -1;
        RelativeLayout layout = (RelativeLayout) bindings[4];
        // backgroundImage is the field the superclass received from bindings[1], so it is already
        // set when this runs.
        this.backgroundImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.leftImage = (AppCompatImageView) bindings[2];
        this.leftImage.setTag(null);
        this.rightImage = (AppCompatImageView) bindings[3];
        this.rightImage.setTag(null);
        r(root);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other BaseViewModel subtype. The result is
        // neither stored nor flagged, so binding a model leaves the views unchanged and still
        // returns true.
        ChooseCardRoleViewModel cardRoleViewModel = (ChooseCardRoleViewModel) viewModel;
        return true;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both side images load the same resource id; the background uses its own.
        if ((dirtyFlags & 2) != 0) {
            AppUtils.loadResourceInto(2131231281, this.backgroundImage);
            AppUtils.loadResourceInto(2131230981, this.leftImage);
            AppUtils.loadResourceInto(2131230981, this.rightImage);
        }
    }
}
