package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChooseOneSeatToActionModel;

import game.model.MessageType;
import game.model.Scenario;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import java.util.ArrayList;

/**
 * Sends the seat picked in the trustee/agent vote dialog as this player's vote, then closes the
 * dialog. The CAPO, AGENT and SHAHNAMEH scenarios open it; the scenario picks the event.
 */
public class SelectionOnePlayerToVoteForTrusteeAgentViewModel extends BaseViewModel implements OnItemClickListener {
    public final MutableLiveData<ArrayList<Integer>> availableSeats = new MutableLiveData<>(null);
    public MutableLiveData selectedPlayer;
    public SocketManager socketManager;

    public ChooseOneSeatToActionModel actionModel;
    public Scenario senario;

    @Override
    public final void onItemClick(Object seat) {
        // Only Integer seat numbers are handled. Without an action model the click is dropped and
        // the dialog stays open.
        if (!(seat instanceof Integer) || actionModel == null) return;
        selectedPlayer.setValue(seat);
        String evtName;
        if (senario == Scenario.AGENT) {
            evtName = MessageType.MSG_AGENT_PLAYER_REGISTERED_VOTE_FOR_AGENT_IN_GAME.getMessage();
        } else if (senario == Scenario.SHAHNAMEH) {
            evtName = MessageType.MSG_SHAHNAMEH_PLAYER_REGISTERED_VOTE_FOR_FIGHT_IN_GAME.getMessage();
        } else {
            evtName = MessageType.MSG_CAPO_PLAYER_REGISTERED_VOTE_FOR_TRUSTEE_IN_GAME.getMessage();
        }
        // Payload order: room ID, voting seat, picked seat.
        socketManager.send(evtName, new Object[]{actionModel.getRoomID(), actionModel.getFromSeat(), seat});
        ((DialogFragment) owner).dismiss();
    }
}
