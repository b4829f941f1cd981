/*
 * Sends a seat-swap request over the socket when a seat number is picked, then shows a short
 * confirmation and closes the dialog. The picked number arrives as the event. The requesting user,
 * room and source seat come from model, which must be set first.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.ReplaceSeatNumberModel;

import game.model.MessageType;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.ui.ReplaceSeatNumberFragment;

import listeners.OnItemClickListener;

import studio.raltevio.mafiakiller.App;

public class ReplaceSeatNumberViewModel extends BaseViewModel implements OnItemClickListener {


    public ReplaceSeatNumberModel model;

    public final MutableLiveData doneLive = new MutableLiveData(null);

    /**
     * Stays 0 until the first pick.
     */
    public int seatNumber = 0;

    public final SocketManager remote;

    public ReplaceSeatNumberViewModel(SocketManager remote) {
        this.remote = remote;
    }

    @Override
    public final void onTick(Object tick) {
    }

    @Override
    public final void onEvent(Object event) {
        // Null returns without closing the dialog.
        if (event == null) return;
        // The event must be an Integer. It is stored before the model check, so seatNumber keeps
        // the last pick even when nothing is sent.
        seatNumber = (int) event;
        // Without a model the dialog closes and no request goes out.
        if (model == null) {
            ((ReplaceSeatNumberFragment) owner).dismiss();
            return;
        }
        // Payload order: requesting user id, room id, source seat, chosen seat, then the security
        // value from App.
        remote.send(MessageType.MSG_REPLACE_SEAT_NUMBERS_IN_ROOM.getMessage(), new Object[]{
                model.getUserRequestedID(), model.getRoomID(), model.getFromSeat(),
                seatNumber, App.mafiaSecUser(App.appContext)});
        ((ReplaceSeatNumberFragment) owner).helper.showShortMessage(App.stringOf(2131821254));
        ((ReplaceSeatNumberFragment) owner).dismiss();
    }
}
