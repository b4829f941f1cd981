/*
 * One-seat picker for the Honibal avenger's selection. A click on an Integer seat sends the
 * selection message with the room id, the sender's seat from chooseSeatModel and the chosen seat,
 * then dismisses the owner dialog. Clicks on anything else are ignored. chooseSeatModel must be
 * set before a click.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChooseOneSeatToActionModel;

import androidx.lifecycle.MutableLiveData;

import game.model.MessageType;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import contracts.ContextHost;

public class HonibalAvengerFindMafiaViewModel extends BaseViewModel implements OnItemClickListener {


    public final SocketManager messageDispatcher;
    public final MutableLiveData selectedSeat = new MutableLiveData(null);
    public ChooseOneSeatToActionModel chooseSeatModel;

    public HonibalAvengerFindMafiaViewModel(SocketManager messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }


    @Override
    public void onItemClick(Object item) {
        if (item instanceof Integer) {
            messageDispatcher.send(MessageType.MSG_HONIBAL_AVENGER_SELECTION_ABILITY_EVENT_IN_GAME
                    .getMessage(), chooseSeatModel.getRoomID(), chooseSeatModel.getFromSeat(), (int) item);
            ((ContextHost) owner).dismiss();
        }
    }

    @Override
    public void onItemLongClick(Object item) {

    }
}
