/*
 * Holds a SendReqForTCAOfDefendedPlayerModel and a socket sender for the binding; adds no
 * behaviour.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.SendReqForTCAOfDefendedPlayerModel;

import app.viewmodel2.BaseViewModel;

public class TCASendReqForDefendedPlayerViewModel extends BaseViewModel {
    public SendReqForTCAOfDefendedPlayerModel sendReqModel;
    public SocketManager messageSender;
}
