/*
 * Binds an identity card dialog to an IdentityPlayerCardViewModel. The constructor keeps four
 * views, clears their tags and creates click handlers with ids 1 and 2. invalidateAll then sets
 * bit 2; on that bit executeBindings attaches the handlers to the action button and the frame
 * image and fills three images through AppUtils. A tap reaches onPosition, where both ids play the
 * click effect and dismiss the fragment that owns the view model. onPosition reads the view model
 * stored by s at tap time.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.IdentityPlayerCardViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogHost3;
import app.ui.IdentityPlayerCardFragment;
import app.viewmodel2.BaseViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;
import utils.NarratorVoicePlayer;

public final class IdentityPlayerCardBinding extends IdentityCardBinding   implements PositionCallback {

    public long mDirtyFlags;

    public final CircleImageView badgeImage;

    public final CircleImageView frameImage;

    public final AppCompatImageView avatarImage2;

    public final CustomRoundedButton actionButton;

    public final ClickHandler actionClickListener;

    public final ClickHandler frameClickListener;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Pairs three ids with slots 5 to 7. Slots 6 and 7 go to the superclass constructor.
        sViewsWithIds.put(2131362168, 5);
        sViewsWithIds.put(2131362601, 6);
        sViewsWithIds.put(2131363288, 7);
    }

    public IdentityPlayerCardBinding(View view) {
        this(view, ViewDataBinding.l(view, 8, null, sViewsWithIds));
    }

    private IdentityPlayerCardBinding(View view, Object[] views) {
        super(null, view, (RoundedImageView) views[6], (CustomTextView) views[7]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        AppCompatImageView avatarImage = (AppCompatImageView) views[1];
        this.avatarImage2 = avatarImage;
        avatarImage.setTag(null);
        CustomRoundedButton actionButton2 = (CustomRoundedButton) views[2];
        this.actionButton = actionButton2;
        actionButton2.setTag(null);
        CircleImageView backgroundImage = (CircleImageView) views[3];
        this.badgeImage = backgroundImage;
        backgroundImage.setTag(null);
        CircleImageView frameImage2 = (CircleImageView) views[4];
        this.frameImage = frameImage2;
        frameImage2.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the values onPosition branches on.
        this.actionClickListener = new ClickHandler(1, this, 9);
        this.frameClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    /**
     * Ids 1 and 2 run the same steps, and a null viewModel or any other id does nothing. The owner
     * is cast to DialogHost3 and then to IdentityPlayerCardFragment, so it must be that fragment
     * or a ClassCastException follows.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                IdentityPlayerCardViewModel identityPlayerCardViewModel = this.viewModel;
                if (identityPlayerCardViewModel != null) {
                    NarratorVoicePlayer.playClickEffect();
                    ((IdentityPlayerCardFragment) ((DialogHost3) identityPlayerCardViewModel.owner)).dismiss();
                }
            }
        } else {
            IdentityPlayerCardViewModel identityPlayerCardViewModel = this.viewModel;
            if (identityPlayerCardViewModel != null) {
                NarratorVoicePlayer.playClickEffect();
                ((IdentityPlayerCardFragment) ((DialogHost3) identityPlayerCardViewModel.owner)).dismiss();
            }
        }
    }

    /**
     * Acts only on bit 2. Bit 1, set by s, produces no view work here because the handlers read
     * viewModel when tapped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            AppUtils.loadResourceInto(2131230981, this.avatarImage2);
            this.actionButton.setOnClickListener(this.actionClickListener);
            AppUtils.loadResourceInto(2131231154, this.badgeImage);
            this.frameImage.setOnClickListener(this.frameClickListener);
            AppUtils.loadResourceInto(2131230984, this.frameImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets bit 2 alone, the only bit executeBindings tests.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the view model, marks bit 1, reports property 2 and asks for a rebind. The cast
     * throws for anything other than an IdentityPlayerCardViewModel. A null passes and makes later
     * taps do nothing.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (IdentityPlayerCardViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
