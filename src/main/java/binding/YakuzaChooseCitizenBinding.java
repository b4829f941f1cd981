package binding;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import Custom.CustomRoundedButton;
import Models.YakuzaCitizenChooseModel;
import ViewModel.YakuzaChooseCitizenViewModel;
import app.adapters2.ClickHandler;
import app.hosts.YakuzaChooseHost;
import app.viewmodel2.BaseViewModel;
import callbacks.PositionCallback;
import game.model.MessageType;
import game.model.Scenario;
import utils.NarratorVoicePlayer;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout frg_yakuza_choose_citizen: the root at slot 0, the citizen list at slot 1 and
 * the confirm button at slot 2 ("binding_1", "binding_2" in the layout). As the guess-role binding
 * does, it observes readyLiveData at its one field slot: the confirm button shows once a seat is
 * picked, and its tap sends the choice with the Yakuza message of the room's scenario (Capo's or
 * Bazpors'), then closes the dialog. Dirty bits: 0x1 readyLiveData, 0x2 view model replaced, 0x4 full
 * rebind set by j().
 */
public final class YakuzaChooseCitizenBinding extends app.ui.binding.YakuzaChooseCitizenBinding implements PositionCallback {
    public long dirtyFlags = -1L;

    public final CustomRoundedButton confirmButton;

    public final ClickHandler confirmListener;

    public YakuzaChooseCitizenBinding(View root) {
        this(root, ViewDataBinding.l(root, 3, null, null));
    }

    private YakuzaChooseCitizenBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        citizenList.setTag(null);
        this.confirmButton = (CustomRoundedButton) bindings[2];
        this.confirmButton.setTag(null);
        r(root);
        this.confirmListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int sourceId) {
        YakuzaChooseCitizenViewModel model = this.viewModel;
        // Nothing is sent until a seat is picked.
        if (model != null && model.choosedModel != null) {
            YakuzaCitizenChooseModel choose = model.chooseModel;
            Scenario scenario = choose.getRoomData().getRoomSenario();
            boolean capo = scenario == Scenario.CAPO || scenario == Scenario.CAPO_V2 || scenario == Scenario.TARGET_CAPO
                    || scenario == Scenario.TARGET_CAPO_V2;
            MessageType message = capo ? MessageType.MSG_CAPO_YAKUZA_SENSE_ABILITY_EVENT_IN_GAME
                    : MessageType.MSG_BAZPORS_YAKUZA_SENSE_ABILITY_EVENT_IN_GAME;
            // Argument order: the Yakuza's seat, his mafia partner's seat, the chosen seat, the room id.
            model.eventBus.send(message.getMessage(), choose.getFromSeat(), choose.getMafiaPartnerSeat(),
                    model.choosedModel.getSeat(), choose.getRoomData().getRoomID());
            NarratorVoicePlayer.buttonClicked();
            ((YakuzaChooseHost) model.owner).dismiss();
        }
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        YakuzaChooseCitizenViewModel model = this.viewModel;
        int visibility = 0;
        if ((flags & 0x7L) != 0L) {
            MutableLiveData ready = model != null ? model.readyLiveData : null;
            t(0, ready);
            // The confirm button stays GONE until a seat is picked.
            if (!p(ready != null ? (Boolean) ready.getValue() : null)) {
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

    /** Only local field 0 (readyLiveData) with fieldId 0 sets bit 0x1. */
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
        this.viewModel = (YakuzaChooseCitizenViewModel) model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        b(2);
        o();
        return true;
    }
}
