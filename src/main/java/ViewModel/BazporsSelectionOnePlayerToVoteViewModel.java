/*
 * Collects one player choice for a Bazpors vote and sends it over the socket. submitVote sends
 * only when selectedVote is set, but it dismisses the owner either way.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.room.events.SocketManager;

import Models.Game.BazporsPlayerChooseToVoteModel;

import game.model.MessageType;

import contracts.ContextHost;

public class BazporsSelectionOnePlayerToVoteViewModel extends BaseViewModel {
    public final SocketManager navigator;
    public final MutableLiveData selectedIndex = new MutableLiveData(-1);
    public BazporsPlayerChooseToVoteModel selectedVote;

    public BazporsSelectionOnePlayerToVoteViewModel(SocketManager navigator) {
        new MutableLiveData("");
        this.navigator = navigator;
    }

    public final void submitVote() {
        if (selectedVote != null) {
            String eventName = MessageType.MSG_BAZPORS_PLAYER_REGISTERED_VOTE_IN_GAME.getMessage();
            // The chosen seat comes from selectedIndex, which is -1 until something sets it. It is
            // sent with the room, the voter's seat and the scenario.
            navigator.send(eventName, selectedVote.getRoomID(), selectedVote.getFromSeat(), selectedIndex.getValue(), selectedVote.getScenario());
        }
        ((ContextHost) owner).dismiss();
    }
}
