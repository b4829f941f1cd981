/*
 * Sends a partner choice from a dialog as one socket message, then dismisses the dialog. The
 * message carries room id, sender seat, sender id, the clicked Integer, and the role that the
 * model's info says must be chosen.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChooseMafiaPartnerModel;

import game.model.MessageType;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import utils.RoleEventHelper;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.DialogFragment;

public class TargetChooseMafiaPartnerViewModel extends BaseViewModel implements OnItemClickListener {
    public ChooseMafiaPartnerModel choosePartnerModel;
    public SocketManager messageSender;
    public RoleEventHelper roleEventHelper;
    public MutableLiveData statusData;

    @Override
    public final void onItemClick(Object itemSetting) {
        // Non-Integer items are ignored and the dialog stays open; choosePartnerModel and its info
        // must be set before a click.
        if (itemSetting instanceof Integer) {

            messageSender.send(MessageType.MSG_TARGET_UNKOWN_BOSS_CHOOSED_PARTNER_ROLE_EVENT_IN_GAME.getMessage(),
                    new Object[]{
                    choosePartnerModel.getRoomID(),
                    choosePartnerModel.getFromSeat(),
                    choosePartnerModel.getFromID(),
                    (Integer) itemSetting,
                    choosePartnerModel.getInfo().getRoleShouldChoose()});

            ((DialogFragment) owner).dismiss();
        }
    }
    @Override
    public final void onItemSelected(Object item){}
}
