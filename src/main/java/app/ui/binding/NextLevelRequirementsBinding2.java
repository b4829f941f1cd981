/*
 * Binds a next-level requirements dialog with a claim button and two avatar images, and passes a
 * progress bar and a text view to the base class. The claim button and the target avatar both
 * close the owning dialog through onPosition, and neither sends anything. The view model is read
 * only at click time. setViewModel marks a bit that executeBindings ignores, and listeners and
 * images are set only on a full invalidation.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.ParamProgressBarView;

import ViewModel.NextLevelOfGodRequirementsViewModel;

import app.viewmodel2.BaseViewModel;



import contracts.NextLevelDialog;

import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NextLevelRequirementsBinding2 extends NextLevelOfGodRequirementsBinding implements PositionCallback
{
    /**
     * Maps three view ids to slots 4 to 6; the constructor reads slots 0 to 3 directly.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The all-ones start means the
     * first pass sees bit 2 set.
     */
    public long dirtyFlags = -1L;
    public final CustomRoundedButton claimButton;
    public final CircleImageView avatarImage;
    public final CircleImageView targetAvatarImage;
    public final ClickHandler claimClickListener;
    public final ClickHandler avatarClickListener;
    
    static {
        VIEW_INDEXES.put(2131362229, 4);
        VIEW_INDEXES.put(2131363558, 5);
        VIEW_INDEXES.put(2131362928, 6);
    }
    
    public NextLevelRequirementsBinding2(final View view) {
        this(view, ViewDataBinding.l(view, 7, null, VIEW_INDEXES));
    }
    
    // The views are mapped once and then handed to the super constructor.
    private NextLevelRequirementsBinding2(final View view, final Object[] bindings) {
        // Slot 6 is handed to the base class as the progress bar and slot 5 as its text view.
        super(null, view, (ParamProgressBarView)bindings[6], (CustomTextView)bindings[5]);
        LinearLayout layout = (LinearLayout)bindings[4];
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        this.claimButton = (CustomRoundedButton)bindings[1];
        this.claimButton.setTag((Object)null);
        this.avatarImage = (CircleImageView)bindings[2];
        this.avatarImage.setTag((Object)null);
        this.targetAvatarImage = (CircleImageView)bindings[3];
        this.targetAvatarImage.setTag((Object)null);
        this.setRootTag(view);
        // Claim carries id 1 and the target avatar id 2. onPosition dismisses the owner for either
        // id and does nothing when no view model is set.
        this.claimClickListener = new ClickHandler(1, this, 9);
        this.avatarClickListener = new ClickHandler(2, this, 9);
        this.invalidateAll();
    }
    
    @Override
    public final void onPosition(final int n) {
        if (n != 1) {
            if (n == 2) {
                final NextLevelOfGodRequirementsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((NextLevelDialog)viewModel.owner).dismiss();
                }
            }
        }
        else {
            final NextLevelOfGodRequirementsViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                ((NextLevelDialog)viewModel2.owner).dismiss();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are swapped to zero under the lock, so invalidations that arrive concurrently are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Image resources and click listeners are applied together, and invalidateAll is the only
        // call that repeats this.
        if ((0x2L & dirtyFlags) != 0x0L) {
            this.claimButton.setOnClickListener(this.claimClickListener);
            AppUtils.loadResourceInto(2131231154, this.avatarImage);
            this.targetAvatarImage.setOnClickListener(this.avatarClickListener);
            AppUtils.loadResourceInto(2131230984, this.targetAvatarImage);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // This binding registers no LiveData, so it has no field change to handle.
        return false;
    }
    
    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        this.viewModel = (NextLevelOfGodRequirementsViewModel)viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }
}
