/*
 * Turns an Integer picked in a dialog into one socket message. The message type follows the TCA
 * type of choosingModel (ABOUT, TARGET or COVER). The message carries room id, the model's seat
 * and the picked value. The dialog is dismissed after sending, and also without sending when there
 * is no model or no case matches.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.ChoosingOneOfTCADefendedPlayerModel;

import game.model.MessageType;

import app.viewmodel2.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import listeners.OnItemClickListener;
import androidx.fragment.app.DialogFragment;

public class TCAChooseOneOfReqsViewModel extends BaseViewModel implements OnItemClickListener {
    public ChoosingOneOfTCADefendedPlayerModel choosingModel;
    public SocketManager messageSender;
    public MutableLiveData defendedPlayerData;


    @Override
    public final void onItemClick(Object itemSetting) {
        // Only Integer items act; anything else leaves the dialog open.
        if (itemSetting instanceof Integer) {
            if(choosingModel==null){
                ((DialogFragment) owner).dismiss();
                return;
            }
            String msgToSend=null;
            // A TCA type outside these three cases leaves msgToSend null, which the check below
            // handles.
            switch (choosingModel.getTcaType()) {
                case ABOUT:
                    msgToSend = MessageType.MSG_ACCEPTED_SEAT_OF_ABOUT_DEFENDED_PLAYER_IN_GAME.getMessage();
                    break;

                case TARGET:
                    msgToSend = MessageType.MSG_ACCEPTED_SEAT_OF_TARGET_DEFENDED_PLAYER_IN_GAME.getMessage();
                    break;

                case COVER:
                    msgToSend = MessageType.MSG_ACCEPTED_SEAT_OF_COVER_DEFENDED_PLAYER_IN_GAME.getMessage();
                    break;
            }
            if(msgToSend==null){
                ((DialogFragment) owner).dismiss();
                return;
            }
            // The picked Integer goes third, after room id and the model's seat.
            messageSender.send(msgToSend, new Object[]{
                    choosingModel.getRoomID(),
                    choosingModel.getFromSeat(),
                    itemSetting});
            ((DialogFragment) owner).dismiss();
        }
    }
    @Override
    public final void onItemSelected(Object item){}
}
