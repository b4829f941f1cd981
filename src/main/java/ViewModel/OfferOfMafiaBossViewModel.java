package ViewModel;

import app.room.events.SocketManager;

import Models.OfferOfMafiaBossModel;

import app.viewmodel2.BaseViewModel;

/**
 * Carries an offer and a SocketManager for its users; holds no logic.
 */
public class OfferOfMafiaBossViewModel extends BaseViewModel {

    public SocketManager remote;
    public OfferOfMafiaBossModel offer;
    /** remote and offer under the binding's names; set with them. */
    public SocketManager socketHandler;
    public OfferOfMafiaBossModel acceptedOffer;
}
