/*
 * A seat click sends the chosen seat over the socket as the gun target, together with the room id
 * and the sender's seat from chooseModel, and then dismisses the owning screen.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import app.room.events.SocketManager;
import contracts.ContextHost;

import Models.Game.ChooseOneSeatToActionModel;

import game.model.MessageType;

public class ShahnamehShotFromProtectionViewModel extends BaseViewModel implements OnItemClickListener {

    public MutableLiveData seatsLiveData;

    public ChooseOneSeatToActionModel chooseModel;

    public SocketManager sender;

    @Override
    public final void onItemClick(Object obj) {
        if ((obj instanceof Integer)) {
            int gunSeat = ((Integer) obj).intValue();
            // The payload order is room id, from seat, then chosen seat.
            this.sender.send(MessageType.MSG_SHAHNAMEH_OWNER_OF_PROTECTION_SHOOTED_GUN_IN_GAME.getMessage(), new Object[]{chooseModel.getRoomID(), chooseModel.getFromSeat(), Integer.valueOf(gunSeat)});
            ((ContextHost) owner).dismiss();
        }
    }

    @Override
    public final void onEmpty(Object obj) {
    }
}
