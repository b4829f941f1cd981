/*
 * Binds a challenge-offer dialog with accept and cancel buttons to a
 * PlayerGetChallengeOfferViewModel. invalidateAll sets bit 2; on that bit executeBindings attaches
 * the two click handlers and hands the icon a named asset through AppUtils. Taps reach onPosition.
 * Id 1 sends the accept message with the offer's challengeId and offerStatus through the view
 * model's remote and then dismisses the owner dialog. Id 2 only dismisses it.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.PlayerGetChallengeOfferViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dialog.DismissibleDialog;
import app.viewmodel2.BaseViewModel;

import game.model.MessageType;

import utils.AppUtils;

public final class PlayerChallengeOfferBinding extends ViewModelBinding   implements PositionCallback {

    public long mDirtyFlags;

    public final CustomRoundedButton acceptButton;

    public final CustomRoundedButton cancelButton;

    public final AppCompatImageView challengeIcon;

    public final ClickHandler acceptClickListener;

    public final ClickHandler cancelClickListener;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One id, paired with slot 4, the layout passed to the superclass constructor.
        sViewsWithIds.put(2131362246, 4);
    }

    public PlayerChallengeOfferBinding(View view) {
        this(view, ViewDataBinding.l(view, 5, null, sViewsWithIds));
    }

    private PlayerChallengeOfferBinding(View view, Object[] views) {
        super(null, view, 0, (LinearLayout) views[4]);
        // All bits are set here until invalidateAll replaces them with 2.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        CustomRoundedButton acceptButton2 = (CustomRoundedButton) views[1];
        this.acceptButton = acceptButton2;
        acceptButton2.setTag(null);
        CustomRoundedButton cancelButton2 = (CustomRoundedButton) views[2];
        this.cancelButton = cancelButton2;
        cancelButton2.setTag(null);
        AppCompatImageView challengeIcon2 = (AppCompatImageView) views[3];
        this.challengeIcon = challengeIcon2;
        challengeIcon2.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the values onPosition branches on: accept and cancel.
        this.acceptClickListener = new ClickHandler(1, this, 9);
        this.cancelClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    /**
     * A null viewModel or an unknown id does nothing. The owner must be a DismissibleDialog for
     * the cast to succeed.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseViewModel baseViewModel = (PlayerGetChallengeOfferViewModel) this.viewModel;
                if (baseViewModel != null) {
                    ((DismissibleDialog) baseViewModel.owner).dismiss();
                }
            }
        } else {
            PlayerGetChallengeOfferViewModel challengeOfferViewModel = (PlayerGetChallengeOfferViewModel) this.viewModel;
            if (challengeOfferViewModel != null) {
                // The message is sent before the dialog is dismissed. Its payload holds
                // challengeId, then offerStatus.
                challengeOfferViewModel.remote.send(MessageType.MSG_PLAYER_OWN_TURN_ACCEPTED_TO_GET_CHALLENGE_IN_GAME.getMessage(), new Object[]{challengeOfferViewModel.challengeId, challengeOfferViewModel.offerStatus});
                ((DismissibleDialog) challengeOfferViewModel.owner).dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll. The bit 1 set by s leads to no work here.
        if ((dirtyFlags & 2) != 0) {
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            AppUtils.loadUrlInto(this.challengeIcon, "challenge_icon");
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
     * Stores the view model that onPosition reads at tap time; the cast throws for other types. It
     * marks bit 1, reports property 2 and requests a rebind.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (PlayerGetChallengeOfferViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
