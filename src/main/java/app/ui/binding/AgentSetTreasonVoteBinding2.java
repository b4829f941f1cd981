/*
 * Binds a vote screen to its view model. Two avatar buttons set the view model's isEnabled
 * LiveData, and the confirm button sends a vote message built from the selected seat and that
 * flag. Clicks reach onPosition through three ClickHandler objects numbered 1 to 3, and
 * executeBindings turns dirty bits into view updates. Bit 1 marks an isEnabled change, bit 2 a new
 * view model from s, and bit 4 the one-time setup requested by invalidateAll. Every click handler
 * checks for a null viewModel, so clicks do nothing until s has stored one.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.AgentSetTreasonVoteViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.DamageJadoogarDialog;
import app.viewmodel2.BaseViewModel;

import game.model.MessageType;

import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.R;

public final class AgentSetTreasonVoteBinding2 extends AgentSetTreasonVoteBinding implements PositionCallback {

    /**
     * Maps two layout ids to slots 7 and 8. The constructor reads slot 7 as the options layout and
     * slot 8 as the RecyclerView handed to the superclass.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ClickHandler rejectListener;
    public final ClickHandler confirmListener;
    public final ClickHandler positiveListener;
    public final AppCompatImageView acceptIcon;
    public final AppCompatImageView rejectIcon;
    public final CustomRoundedButton confirmButton;
    public final CircleImageView cardImage;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4
     * before any executeBindings pass. All reads and writes are synchronized on this binding.
     */
    public long dirtyFlags = -1L;

    public AgentSetTreasonVoteBinding2(View view) {
        this(view, l(view, 9, null, VIEW_ID_MAP));
    }

    // The bound views have to be resolved before the superclass constructor runs.
    private AgentSetTreasonVoteBinding2(View view, Object[] bindings) {
        // Slots 3, 1 and 8 are handed to the superclass. Slot 0 is the root layout, and slots 2,
        // 4, 5 and 6 fill the fields declared here.
        super(null, view, (CircleImageView) bindings[3], (CircleImageView) bindings[1], (RecyclerView) bindings[8]);

        LinearLayout agentSetTreasonVoteOptions = (LinearLayout) bindings[7];
        this.currentAvatar.setTag(null);
        this.targetAvatar.setTag(null);
        RelativeLayout agentSetTreasonVoteFragment = (RelativeLayout) bindings[0];
        agentSetTreasonVoteFragment.setTag(null);
        this.acceptIcon = (AppCompatImageView) bindings[2];
        this.acceptIcon.setTag(null);
        this.rejectIcon = (AppCompatImageView) bindings[4];
        this.rejectIcon.setTag(null);
        this.confirmButton = (CustomRoundedButton) bindings[5];
        this.confirmButton.setTag(null);
        this.cardImage = (CircleImageView) bindings[6];
        this.cardImage.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);

        // Each handler gets this binding as its callback and its own number, and onPosition
        // switches on the same numbers.
        rejectListener = new ClickHandler(2, this, 9);
        confirmListener = new ClickHandler(3, this, 9);
        positiveListener = new ClickHandler(1, this, 9);

        // Sets the setup bit and schedules the pass that attaches these listeners.
        invalidateAll();
    }

    /**
     * Handler 1 sets isEnabled to false and handler 2 sets it to true. Through the registered
     * observer, that change sets bit 1 and swaps the two icons on the next pass. Handler 3
     * confirms. Each case does nothing while no view model is set.
     */
    @Override
    public final void onPosition(int handler) {
        switch (handler) {

            case 1:
                if (viewModel != null) {
                    viewModel.isEnabled.setValue(false);
                }
                break;

            case 2:
                if (viewModel != null) {
                    viewModel.isEnabled.setValue(true);
                }
                break;

            case 3:
                if (viewModel != null) {

                    // Seat 0 counts as no selection, so the owner shows a prompt and stays open.
                    // The owner must be a DamageJadoogarDialog, or the cast throws
                    // ClassCastException.
                    if (viewModel.selectedSeat == 0)
                        ((DamageJadoogarDialog) viewModel.owner).showMessage("\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f !");
                    else {
                        // The arguments go in the order selected seat, isEnabled value (null if it
                        // was never set), source seat, room id. After sending, the dialog is
                        // dismissed.
                        String str = MessageType.MSG_AGENT_BOSS_SET_TREASON_VOTE_ABILITY_EVENT_IN_GAME.getMessage();
                        Object[] args = new Object[]{
                                viewModel.selectedSeat,
                                viewModel.isEnabled.getValue(),
                                viewModel.actionModel.getFromSeat(),
                                viewModel.actionModel.getRoomID()
                        };
                        viewModel.gameRepository.send(str, args);

                        ((DamageJadoogarDialog) viewModel.owner).dismiss();
                    }

                }
                break;

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Takes and clears the pending bits under the lock. A change that arrives while this pass
        // runs sets fresh bits that are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int acceptIconVisibility = 0;
        int rejectIconVisibility = 0;

        // Bits 1, 2 and 4 all affect the icons: a new isEnabled value, a new view model, or the
        // initial setup.
        if ((dirtyFlags & 7L) != 0) {
            MutableLiveData isEnabledLive = null;

            if (viewModel != null) {
                isEnabledLive = viewModel.isEnabled;
            }

            // Registers the isEnabled LiveData as local field 0, replacing any earlier
            // registration, so its changes arrive at onFieldChange with localFieldId 0. Passing
            // null when there is no view model drops the old observer.
            updateLiveDataRegistration(0, isEnabledLive);
            // safeUnbox turns a null value into false. With no view model or an unset flag, the
            // accept icon shows and the reject icon is hidden.
            boolean isEnabledLiveGet = safeUnbox(isEnabledLive != null ? (Boolean) isEnabledLive.getValue() : null);

            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= isEnabledLiveGet ? 80L : 40L;
            }

            // For example, isEnabled true gives acceptIcon GONE and rejectIcon VISIBLE, and false
            // gives the reverse, so exactly one icon is visible.
            acceptIconVisibility = isEnabledLiveGet ? View.GONE : View.VISIBLE;
            rejectIconVisibility = isEnabledLiveGet ? View.VISIBLE : View.GONE;

        }

        // Runs only for bit 4, set by invalidateAll, so listeners and images are attached once
        // rather than on every isEnabled change.
        if ((dirtyFlags & 4L) != 0) {
            this.currentAvatar.setOnClickListener(this.rejectListener);
            AppUtils.loadUrlInto(currentAvatar, "negative_icon");

            this.targetAvatar.setOnClickListener(this.positiveListener);
            AppUtils.loadUrlInto(targetAvatar, "positive_icon");

            AppUtils.loadResourceInto(2131231019, acceptIcon);

            AppUtils.loadResourceInto(2131231019, rejectIcon);

            this.confirmButton.setOnClickListener(this.confirmListener);

            AppUtils.loadUrlInto(cardImage, "senario_13_mafia_boss_card");

        }

        // After construction and s, the bits are 4 | 2 = 6, so both this block and the setup block
        // run. A later isEnabled change leaves only bit 1, so only this block runs.
        if ((dirtyFlags & 7L) != 0) {
            this.acceptIcon.setVisibility(acceptIconVisibility);
            this.rejectIcon.setVisibility(rejectIconVisibility);
        }
    }

    /**
     * Reports pending work while any dirty bit remains set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites rather than ORs, leaving only the setup bit. The icon block still runs because 4
     * is inside mask 7.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }

        requestRebind();
    }

    /**
     * Replaces the view model; the cast throws if it is not an AgentSetTreasonVoteViewModel. Sets
     * bit 2 so the next pass reregisters isEnabled from the new model, then notifies property id 2
     * and schedules a rebind. Always returns true.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (AgentSetTreasonVoteViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(2);
        requestRebind();

        return true;
    }

    /**
     * Only local field 0, the isEnabled LiveData, is observed; any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsEnabled((LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 1. Returning true asks the caller to schedule a rebind.
     */
    private boolean onChangeViewModelIsEnabled(LiveData viewModelIsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    static {
        VIEW_ID_MAP.put(R.id.agent_set_treason_vote_options, 7);
        VIEW_ID_MAP.put(R.id.agent_set_treason_vote_input_outer, 8);
    }
}
