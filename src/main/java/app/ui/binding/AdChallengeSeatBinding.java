/*
 * Binds a seat-choice layout for a challenge to its view model. A switch mirrors the view model's
 * isEnabled value, a button gets a click handler, and an avatar gets a fixed image. Pending work
 * is kept as bits in dirtyFlags: 1 for an isEnabled change, 2 for a new view model and 4 for the
 * first pass. c() takes and clears these bits under the lock before it touches any view. A button
 * press reaches onPosition, which checks the challenge info and the chosen seat, then sends the
 * acceptance over the socket.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.AdChallengeChooseOneOfReqsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.room.events.SocketManager;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import handlers.SwitchCheckedHandler;
import callbacks.AbilityPickerDialog;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdChallengeSeatBinding
        extends AdChallengeChooseBinding
        implements PositionCallback {

    /**
     * Maps three layout ids to slots 4 to 6 of the seven-slot view array; slots 0 to 3 are read by
     * position in the private constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public final SwitchCheckedHandler checkedListener;

    public final CircleImageView avatar;
    public final CustomRoundedButton button;

    public final SwitchCompat switchView;

    public final ClickHandler clickListener;

    /**
     * j() replaces this starting value with 4 in the constructor, so the first c() pass runs both
     * the switch refresh and the one-time setup branch.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(2131362046, 4);
        viewIdIndex.put(2131363545, 5);
        viewIdIndex.put(2131362991, 6);
    }

    public AdChallengeSeatBinding(View view) {
        this(view, ViewDataBinding.l(view, 7, null, viewIdIndex));
    }

    private AdChallengeSeatBinding(View view, Object[] rootLayout) {
        super(null, view,
                (RecyclerView) rootLayout[6],
                (CustomTextView) rootLayout[5]);
        LinearLayout root = (LinearLayout) rootLayout[4];

        this.checkedListener = new SwitchCheckedHandler(this);

        ((RelativeLayout) rootLayout[0]).setTag(null);

        this.switchView = (SwitchCompat) rootLayout[1];
        this.switchView.setTag(null);
        this.button = (CustomRoundedButton) rootLayout[2];

        this.button.setTag(null);
        this.avatar = (CircleImageView) rootLayout[3];
        this.avatar.setTag(null);

        r(view);
        // The handler's first argument is 1; onPosition in this class does not look at the action
        // value it receives.
        this.clickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Any bit still set counts as pending work, including the 4 left by j() before the
            // first c() pass.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean s(BaseViewModel obj) {
        this.adChallengeViewModel = (AdChallengeChooseOneOfReqsViewModel) obj;
        synchronized (this) {
            // Bit 2 alone is enough for the next c() pass to re-read isEnabled from the new view
            // model, because any of bits 1, 2 or 4 triggers that read.
            this.dirtyFlags |= 2;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int i, Object obj, int i2) {
        boolean changed = false;
        // Only field id 0 with change code 0 marks bit 1; any other combination reports no change.
        if (i != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void c() {
        long j;

        synchronized (this) {
            // Copying and clearing happen in one locked step, so a change that arrives during the
            // pass sets a fresh bit and is handled on the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AdChallengeChooseOneOfReqsViewModel viewModel = this.adChallengeViewModel;
        // Any of bits 1, 2 or 4 means the switch must be refreshed.
        long j2 = j & 7;

        boolean enabled = false;

        MutableLiveData isEnabledLive = null;

        if (j2 != 0) {
            isEnabledLive = viewModel != null ? viewModel.isEnabled : null;

            t(0, isEnabledLive);

            Boolean value = (isEnabledLive != null) ? (Boolean) isEnabledLive.getValue() : null;
            // With no view model bound, isEnabledLive stays null and the value passed on is null.
            enabled = ViewDataBinding.p(value);
        }

        if (j2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, enabled);
        }

        // In this class bit 4 comes only from j(), so the listeners and avatar image are not
        // reinstalled on each isEnabled change.
        if ((j & 4) != 0) {
            CompoundButton view = this.switchView;
            SwitchCheckedHandler handler = this.checkedListener;

            if (handler == null) {
                view.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(view, null, handler);
            }

            this.button.setOnClickListener(this.clickListener);

            AppUtils.loadResourceInto(
                    2131231154, this.avatar);
        }
    }

    @Override
    public final void onPosition(int action) {
        // With no view model bound, a press does nothing.
        AdChallengeChooseOneOfReqsViewModel adChallengeViewModel = this.adChallengeViewModel;
        if (adChallengeViewModel != null) {
            // Without challenger info the dialog closes at once. With info but selectedSeat still
            // -1, a message is shown and the dialog stays open so a seat can be picked.
            if (adChallengeViewModel.challengerInfo == null) {
                ((AbilityPickerDialog) adChallengeViewModel.owner).dismiss();
                return;
            } else if (adChallengeViewModel.selectedSeat == -1) {
                ((AbilityPickerDialog) adChallengeViewModel.owner).showMessage("\u06cc\u06a9 \u0634\u0645\u0627\u0631\u0647 \u0635\u0646\u062f\u0644\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                return;
            } else {
                SocketManager messageDispatcher = adChallengeViewModel.repository;
                String string = MessageType.MSG_ACCEPTED_SEAT_OF_CHALLENGER_OF_PLAYER_TURN_IN_GAME.getMessage();
                // Payload order: the room id, the turn owner's seat, the chosen seat, then
                // isEnabled's value. The dialog closes right after sending, without waiting for a
                // reply.
                messageDispatcher.send(string, new Object[]{adChallengeViewModel.roomId, adChallengeViewModel.challengerInfo.getTurnOwnSeat(), adChallengeViewModel.selectedSeat, adChallengeViewModel.isEnabled.getValue()});
                ((AbilityPickerDialog) adChallengeViewModel.owner).dismiss();
            }
        }

    }

}
