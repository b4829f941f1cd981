/*
 * Handles the second choice for the agent hacker. A tapped Integer is sent over the socket
 * together with the first selected seat, the acting seat and the room id from actionModel, and
 * then the owning dialog closes. Taps that come before actionModel is set, or that are not
 * Integers, are ignored.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChooseOneSeatToActionModel;

import game.model.MessageType;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import callbacks.DamageJadoogarDialog;

public class AgentHackerNextStepViewModel extends BaseViewModel implements OnItemClickListener {
    public final MutableLiveData<String[]> selection = new MutableLiveData<>(null);
    public final SocketManager gameRepository;
    public ChooseOneSeatToActionModel actionModel;


    public AgentHackerNextStepViewModel(SocketManager gameRepository) {
        this.gameRepository = gameRepository;
    }

    @Override
    public final void onItemRemove(Object item) {

    }

    @Override
    public final void onItemClick(Object selectedItem) {
        if (selectedItem instanceof Integer) {
            if (actionModel == null) return;
            String evtName = MessageType.MSG_AGENT_HACKER_SET_ABILITY_EVENT_IN_GAME.getMessage();
            // The payload order is: the first selected seat, the tapped value, the acting seat and
            // the room id. The receiving side depends on this order.
            gameRepository.send(evtName, new Object[]{actionModel.getFirstSelectedSeat(), selectedItem, actionModel.getFromSeat(), actionModel.getRoomID()});
            ((DamageJadoogarDialog) owner).dismiss();
        }
    }
}
