/*
 * Holds challenge, room and target player ids plus a socket manager for a challenge-request
 * screen.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

public class PlayerSendReqForChallengeViewModel extends BaseViewModel {
    public int challengeId, roomId, targetPlayerId;
    public SocketManager remote;

}
