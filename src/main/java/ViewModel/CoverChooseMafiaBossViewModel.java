/*
 * Handles a seat pick. When an Integer seat number reaches onItemSelected, it is sent over the
 * socket together with the room id and source seat from chooseSeatModel. The owner, which must be
 * a ContextHost, is then dismissed.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChooseOneSeatToActionModel;

import game.model.MessageType;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import contracts.ContextHost;

import androidx.lifecycle.MutableLiveData;

public class CoverChooseMafiaBossViewModel extends BaseViewModel implements OnItemClickListener {
    public final MutableLiveData selectedSeat = new MutableLiveData<Boolean>(null);
    public final SocketManager messageDispatcher;
    public ChooseOneSeatToActionModel chooseSeatModel;

    public CoverChooseMafiaBossViewModel(SocketManager messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public final void onItemSelected(Object _data) {

        // Items that are not Integers are ignored, and the dialog stays open.
        if (_data instanceof Integer) {
            int si = ((Integer) _data);
            String message = MessageType.MSG_COVER_NATO_CHOOSED_SEAT_FOR_MAFIA_BOSS_EVENT_IN_GAME.getMessage();
            // chooseSeatModel must be set before a seat is picked, since both of its values go
            // into the message.
            Object[] arg = {chooseSeatModel.getRoomID(), chooseSeatModel.getFromSeat(), si};
            messageDispatcher.send(message, arg);
            ((ContextHost) owner).dismiss();
        }

    }

    /**
     * Clicks do nothing here; only onItemSelected sends the choice.
     */
    @Override
    public final void onItemClick(Object _data) {

    }
}
