/*
 * Binds a mafia-boss choice layout whose only data-driven work is loading one card image into
 * avatarImage; the RecyclerView goes to ListBinding2. Bit 1 of mDirtyFlags triggers that load, and
 * it is set only at the start and by j(), because no LiveData is observed and s() records no
 * change.
 */
package app.ui.binding;

import ViewModel.HonibalChooseMafiaBossViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class HonibalChooseMafiaBossBinding extends ListBinding2 {
    /**
     * Maps two layout view ids to slots 2 and 3, which the private constructor reads as a
     * LinearLayout and the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView avatarImage;
    // Bit 1 (value 2): initial bind pending.
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131362167, 2);
        sViewsWithIds.put(2131363017, 3);
    }

    public HonibalChooseMafiaBossBinding(View root) {
        this(root, ViewDataBinding.l(root, 4, null, sViewsWithIds));
    }

    /**
     * Slot 3 goes to the superclass as the list, slot 2 is read into a local and not kept, and
     * slot 1 becomes avatarImage.
     */
    private HonibalChooseMafiaBossBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[3]);
        LinearLayout avatarLayout = (LinearLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        r(root);
        j();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The image comes from a fixed key, so it loads once per full rebind and not on later
        // passes.
        if ((dirtyFlags & 2) != 0) {
            AppUtils.loadUrlInto(this.avatarImage, "senario_11_honibal_card");
        }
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
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // The cast throws for another view model type; otherwise it returns true and nothing on
        // screen changes.
        HonibalChooseMafiaBossViewModel honibalChooseMafiaBossViewModel = (HonibalChooseMafiaBossViewModel) viewModel;
        return true;
    }
}
