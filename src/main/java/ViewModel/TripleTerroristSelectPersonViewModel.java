/*
 * Sends a triple terrorist's seat choice to the game and then closes the dialog that owns the view
 * model. A clicked Integer is taken as the chosen seat. It is sent through requestSender together
 * with the room id, the acting seat and the scenario from chooseSeatModel. Other click values and
 * idle events do nothing.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import game.model.MessageType;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.MutableLiveData;

import Models.Game.ChooseOneSeatToActionModel;

public class TripleTerroristSelectPersonViewModel extends BaseViewModel implements OnItemClickListener {
    public SocketManager requestSender;
    public ChooseOneSeatToActionModel chooseSeatModel;
    public MutableLiveData availableSeats;

    @Override
    public final void onIdle(Object object) {

    }

    @Override
    public final void onItemClick(Object object) {
        // Values that are not Integer are ignored, and so is null, because instanceof is false for
        // null.
        if (object instanceof Integer) {
            String action = MessageType.MSG_TRIPLE_TERRORIST_SELECTION_ABILITY_EVENT_IN_GAME.getMessage();
            // The payload goes in this order: room, acting seat, chosen seat, scenario. When seat
            // 3 picks seat 7, for example, it reads [room, 3, 7, scenario].
            Object[] request = new Object[]{
                    chooseSeatModel.getRoomID(),
                    chooseSeatModel.getFromSeat(),
                    (int)object,
                    chooseSeatModel.getScenario()
            };
            requestSender.send(action, request);
            // The owner must be a dialog fragment, or this cast throws after the request has already
            // gone out.
            DialogFragment roleDialog = (DialogFragment) owner;
            // The dialog closes without checking what send returned.
            roleDialog.dismiss();
        }
    }
}
