/*
 * Sends the agent's chosen devoted partner. A tapped Integer goes over the socket as the partner,
 * together with the acting seat and the room id from actionModel, and then the owning
 * DamageJadoogarDialog is dismissed. Nothing is sent while actionModel is null, and taps that are
 * not Integers are ignored.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChooseOneSeatToActionModel;

import game.model.MessageType;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import callbacks.DamageJadoogarDialog;

public class AgentSelectionAsDevotedOfMineViewModel extends BaseViewModel implements OnItemClickListener {
    public final SocketManager gameRepository;
    public ChooseOneSeatToActionModel actionModel;
    public final MutableLiveData<String[]> selection = new MutableLiveData<>(null);


    public AgentSelectionAsDevotedOfMineViewModel(SocketManager gameRepository) {
        this.gameRepository = gameRepository;
    }

    @Override
    public final void onItemRemove(Object item) {

    }

    @Override
    public final void onItemClick(Object selectedItem) {
        if (selectedItem instanceof Integer) {
            if (actionModel == null) return;
            String evtName = MessageType.MSG_AGENT_OWNER_OF_GUN_CHOOSED_DEVOTED_PARTNER_EVENT_IN_GAME.getMessage();
            // The payload order is: the tapped seat, the acting seat and the room id.
            gameRepository.send(evtName, new Object[]{selectedItem, actionModel.getFromSeat(), actionModel.getRoomID()});
            ((DamageJadoogarDialog) owner).dismiss();
        }
    }
}
