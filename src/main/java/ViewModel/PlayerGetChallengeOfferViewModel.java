/*
 * Holds a challenge id, an offer status code and a socket manager for a challenge-offer screen.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

public class PlayerGetChallengeOfferViewModel extends BaseViewModel {

    public int challengeId;
    public int offerStatus;
    public SocketManager remote;

}
