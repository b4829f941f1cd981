/*
 * Binds a next-level requirements dialog: the constructor passes three progress bars and a title
 * to the base, and keeps a confirm button and two images. Both click handlers lead to onPosition,
 * and both of its branches dismiss the owning NextLevelDialog. The only view update sets the
 * listeners and loads both images during a full rebind (bit 1 of mDirtyFlags); a view model change
 * sets bit 0, which no view update reads.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.ParamProgressBarView;

import ViewModel.NextLevelOfGameRequirementsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;



import contracts.NextLevelDialog;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class NextLevelRequirementsBinding extends NextLevelRequirementsBaseBinding implements PositionCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomRoundedButton confirmButton;
    public final CircleImageView firstImage;
    public final CircleImageView secondImage;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    // Bit 0 (value 1): view model changed; bit 1 (value 2): initial bind pending.
    public long mDirtyFlags = -1;

    static {
        // Maps five layout view ids to slots 4 to 8, which the private constructor reads as the
        // requirements card layout, title and progress bars.
        sViewsWithIds.put(2131362228, 4);
        sViewsWithIds.put(2131363557, 5);
        sViewsWithIds.put(2131362930, 6);
        sViewsWithIds.put(2131362927, 7);
        sViewsWithIds.put(2131362929, 8);
    }

    public NextLevelRequirementsBinding(View root) {
        this(root, ViewDataBinding.l(root, 9, null, sViewsWithIds));
    }

    private NextLevelRequirementsBinding(View root, Object[] bindings) {
        // Slot 7 becomes the first bar (wins), slot 8 the second (hours) and slot 6 the third
        // (points); slot 5 is the title.
        super(null, root, (ParamProgressBarView) bindings[7], (ParamProgressBarView) bindings[8], (ParamProgressBarView) bindings[6], (CustomTextView) bindings[5]);
        LinearLayout requirementsCardLayout = (LinearLayout) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.confirmButton = (CustomRoundedButton) bindings[1];
        this.confirmButton.setTag(null);
        this.firstImage = (CircleImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (CircleImageView) bindings[3];
        this.secondImage.setTag(null);
        r(root);
        // Id 1 goes on the confirm button and id 2 on the second image, matching the two branches
        // of onPosition.
        this.mCallback2 = new ClickHandler(1, this, 9);
        this.mCallback3 = new ClickHandler(2, this, 9);
        j();
    }

    /**
     * Both ids dismiss the owner, which must be a NextLevelDialog; other ids and a missing view
     * model do nothing.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((NextLevelDialog) viewModel.owner).dismiss();
                }
            }
        } else {
            BaseViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                ((NextLevelDialog) viewModel2.owner).dismiss();
            }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 1 leads to work, so a new view model alone changes nothing on screen.
        if ((dirtyFlags & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback2);
            AppUtils.loadResourceInto(2131231154, this.firstImage);
            this.secondImage.setOnClickListener(this.mCallback3);
            AppUtils.loadResourceInto(2131230984, this.secondImage);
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

    /**
     * The cast throws for a model that is not a NextLevelOfGameRequirementsViewModel.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (NextLevelOfGameRequirementsViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }
}
