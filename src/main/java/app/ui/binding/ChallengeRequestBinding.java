/*
 * Binds a challenge-request dialog to a PlayerSendReqForChallengeViewModel. The constructor maps
 * five views, wires the accept and decline buttons to ClickHandler objects and calls j, after
 * which c attaches the listeners and loads a numbered resource into the round image. Clicks come
 * back through onPosition, which reads the view model at click time. So a view model set later by
 * s is the one used, even though the bit 1 that s sets triggers no view work in c.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.PlayerSendReqForChallengeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import app.viewmodel2.BaseViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import game.model.MessageType;
import ui.BaseDialog;
import utils.AppUtils;

public final class ChallengeRequestBinding extends ViewModelBinding implements PositionCallback {

    /**
     * Maps one view id to slot 4 of the array mapBindings fills; that slot becomes the
     * LinearLayout passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CustomRoundedButton acceptButton;
    public final CustomRoundedButton declineButton;
    public final CircleImageView mboundView3;
    public final ClickHandler mCallback7;
    public final ClickHandler mCallback8;
    /**
     * Pending-work bits read and cleared by c, guarded by this object's lock: 2 is a full rebind
     * set by j, and 1 is a view model change set by s.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362310, 4);
    }

    public ChallengeRequestBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private ChallengeRequestBinding(View view, Object[] views) {
        super(null, view, 0, (LinearLayout) views[4]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        this.acceptButton = (CustomRoundedButton) views[1];
        this.acceptButton.setTag(null);
        this.declineButton = (CustomRoundedButton) views[2];
        this.declineButton.setTag(null);
        this.mboundView3 = (CircleImageView) views[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        // The first arguments, 1 and 2, match the case labels of onPosition: accept and decline.
        this.mCallback7 = new ClickHandler(1, this, 9);
        this.mCallback8 = new ClickHandler(2, this, 9);
        j();
    }

    @Override
    public final void onPosition(int i) {
        BaseViewModel baseViewModel;
        switch (i) {
            case 1:
                baseViewModel = (BaseViewModel) this.viewModel;
                PlayerSendReqForChallengeViewModel playerSendReqForChallengeViewModel = (PlayerSendReqForChallengeViewModel) baseViewModel;
                if (baseViewModel != null) {
                    String message = MessageType.MSG_REQUEST_FOR_BE_CHALLENGER_OF_PLAYER_TURN_IN_GAME.getMessage();
                    Object[] objArr = new Object[]{playerSendReqForChallengeViewModel.challengeId, playerSendReqForChallengeViewModel.targetPlayerId, playerSendReqForChallengeViewModel.roomId};
                    playerSendReqForChallengeViewModel.remote.send(message, objArr);
                    ((BaseDialog) playerSendReqForChallengeViewModel.owner).dismiss();
                    return;
                }
                return;
            case 2:
                baseViewModel = (BaseViewModel) this.viewModel;
                PlayerSendReqForChallengeViewModel playerSendReqForChallengeViewModel2 = (PlayerSendReqForChallengeViewModel) baseViewModel;
                if (baseViewModel != null) {
                    ((BaseDialog) playerSendReqForChallengeViewModel2.owner).dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        // Copies and zeroes the mask under the lock, so a flag raised while the views below are
        // updated is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.acceptButton.setOnClickListener(this.mCallback7);
            this.declineButton.setOnClickListener(this.mCallback8);
            AppUtils.loadResourceInto(2131231154, this.mboundView3);
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // Any BaseViewModel that is not a PlayerSendReqForChallengeViewModel makes this cast throw
        // ClassCastException.
        this.viewModel = (PlayerSendReqForChallengeViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
