/*
 * Sends the seat picked in a dialog as a triple Carolin selection socket message, then dismisses
 * the dialog. The message carries room id, sender seat, the picked Integer and the model's
 * scenario.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChooseOneSeatToActionModel;

import game.model.MessageType;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.DialogFragment;

public class TripleCarolinFindMafiaBossViewModel extends BaseViewModel implements OnItemClickListener {
    public ChooseOneSeatToActionModel selectionModel;
    public SocketManager messageSender;
    public MutableLiveData selectionData;

    @Override
    public final void onItemClick(Object itemSetting) {
        // Other item types are ignored and the dialog stays open; selectionModel must be set
        // before a click.
        if (itemSetting instanceof Integer) {
            messageSender.send(MessageType.MSG_TRIPLE_CAROLIN_SELECTION_ABILITY_EVENT_IN_GAME.getMessage(),
                    new Object[]{
                    selectionModel.getRoomID(),
                    selectionModel.getFromSeat(),
                    (Integer) itemSetting,
                    selectionModel.getScenario()});
            ((DialogFragment) owner).dismiss();
        }
    }
    @Override
    public final void onItemSelected(Object item){}
}
