/*
 * One-seat picker for the seat Honibal chooses as mafia boss. A click on an Integer sends the
 * choice with the room id, the sender's seat and the chosen seat, then dismisses the ContextHost
 * owner. None of the fields are assigned in this class, so messageDispatcher and chooseSeatModel
 * must be set from outside before a click.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChooseOneSeatToActionModel;

import androidx.lifecycle.MutableLiveData;

import game.model.MessageType;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import contracts.ContextHost;

public class HonibalChooseMafiaBossViewModel extends BaseViewModel implements OnItemClickListener {

    public SocketManager messageDispatcher;
    public MutableLiveData selectedSeat;
    public ChooseOneSeatToActionModel chooseSeatModel;

    @Override
    public void onItemClick(Object item) {
        if (item instanceof Integer) {
            messageDispatcher.send(MessageType.MSG_HONIBAL_CHOOSED_SEAT_FOR_MAFIA_BOSS_EVENT_IN_GAME.getMessage(), chooseSeatModel.getRoomID(), chooseSeatModel.getFromSeat(), (int) item);
            ((ContextHost) owner).dismiss();
        }
    }

    @Override
    public void onItemLongClick(Object item) {

    }
}
