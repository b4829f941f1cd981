package binding;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import Custom.CustomRoundedButton;
import Models.SixthSenseModel;
import ViewModel.SixthSenseViewModel;
import app.adapters2.ClickHandler;
import app.ui.binding.SixthSenseBinding;
import app.viewmodel2.BaseViewModel;
import callbacks.PositionCallback;
import game.model.MessageType;
import hosts.FragmentHost;
import utils.NarratorVoicePlayer;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout frg_sixth_sense_roles: the root at slot 0, the role list at slot 1 and the
 * confirm button at slot 2 ("binding_1", "binding_2" in the layout). As the guess-role binding does,
 * it observes rolesChosen at its one field slot: the confirm button shows once a role is picked, and
 * its tap sends the guess with the sense message of the room's scenario and the model's action, then
 * closes the dialog. Dirty bits: 0x1 rolesChosen, 0x2 view model replaced, 0x4 full rebind set by j().
 */
public final class SixthSenseRolesBinding extends SixthSenseBinding implements PositionCallback {
    public long dirtyFlags = -1L;

    public final CustomRoundedButton confirmButton;

    public final ClickHandler confirmListener;

    public SixthSenseRolesBinding(View root) {
        this(root, ViewDataBinding.l(root, 3, null, null));
    }

    private SixthSenseRolesBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        this.confirmButton = (CustomRoundedButton) bindings[2];
        this.confirmButton.setTag(null);
        r(root);
        this.confirmListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int sourceId) {
        SixthSenseViewModel model = this.viewModel;
        // Nothing is sent until a role is picked.
        if (model != null && model.selectedRoles != null) {
            SixthSenseModel sense = model.sixthSenseModel;
            // Argument order: the guessing seat, the target seat, the role's type, the room id.
            model.roomEventBus.send(message(sense).getMessage(), sense.getFromSeat(), sense.getTargetSeat(),
                    model.selectedRoles.getRoleType(), sense.getRoomData().getRoomID());
            NarratorVoicePlayer.buttonClicked();
            ((FragmentHost) model.owner).dismiss();
        }
    }

    /** The sense message of the model's action; a nato sense is named by the room's scenario. */
    private static MessageType message(SixthSenseModel sense) {
        switch (sense.getActionGame()) {
            case SHERLOCK_SENSE:
                return MessageType.MSG_SHERLOCK_SIXTH_SENSE_ABILITY_EVENT_IN_GAME;
            case MARTINEZ_SIXTH_SENSE:
                return MessageType.MSG_MARTINEZ_SIXTH_SENSE_ABILITY_EVENT_IN_GAME;
            case CHURCHILL_SIXTH_SENSE:
                return MessageType.MSG_CHURCHILL_SIXTH_SENSE_ABILITY_EVENT_IN_GAME;
            case HONIBAL_BOSS_NATO_SENSE:
                return MessageType.MSG_HONIBAL_BOSS_SIXTH_SENSE_ABILITY_EVENT_IN_GAME;
            case AGENT_BOSS_NATO_SENSE:
                return MessageType.MSG_AGENT_BOSS_SIXTH_SENSE_ABILITY_EVENT_IN_GAME;
            case NATO_SENSE:
                switch (sense.getRoomData().getRoomSenario()) {
                    case CAPO:
                    case CAPO_V2:
                    case TARGET_CAPO:
                    case TARGET_CAPO_V2:
                        return MessageType.MSG_CAPO_NATO_SENSE_ABILITY_EVENT_IN_GAME;
                    case RIFLEMAN:
                    case TARGET_RIFLEMAN:
                        return MessageType.MSG_RIFLEMAN_NATO_SENSE_ABILITY_EVENT_IN_GAME;
                    case TRIPLE:
                        return MessageType.MSG_TRIPLE_NATELY_SENSE_ABILITY_EVENT_IN_GAME;
                    case HONIBAL:
                        return MessageType.MSG_HONIBAL_NATO_SENSE_ABILITY_EVENT_IN_GAME;
                    case AGENT:
                    case TARGET_AGENT:
                        return MessageType.MSG_AGENT_NATO_SENSE_ABILITY_EVENT_IN_GAME;
                    default:
                        return MessageType.MSG_BAZPORS_NATO_SENSE_ABILITY_EVENT_IN_GAME;
                }
            default:
                return MessageType.MSG_GOD_FATHER_SIXTH_SENSE_ABILITY_EVENT_IN_GAME;
        }
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SixthSenseViewModel model = this.viewModel;
        int visibility = 0;
        if ((flags & 0x7L) != 0L) {
            MutableLiveData rolesChosen = model != null ? model.rolesChosen : null;
            t(0, rolesChosen);
            // The confirm button stays GONE until a role is picked.
            if (!p(rolesChosen != null ? (Boolean) rolesChosen.getValue() : null)) {
                visibility = 8;
            }
            this.confirmButton.setVisibility(visibility);
        }
        if ((flags & 0x4L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmListener);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        o();
    }

    /** Only local field 0 (rolesChosen) with fieldId 0 sets bit 0x1. */
    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean s(BaseViewModel model) {
        this.viewModel = (SixthSenseViewModel) model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        b(2);
        o();
        return true;
    }
}
