/*
 * Holds the code model chosen on a Bonaparte code selection screen, with the SocketManager
 * injected; it has no logic.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

import app.room.events.SocketManager;

import Models.BonaparteSelectionCodeModel;

public class BonaparteSelectionCodeViewModel extends BaseViewModel {
    public BonaparteSelectionCodeModel selectedCode;
    public final SocketManager utils;


    public BonaparteSelectionCodeViewModel(SocketManager utils) {
        this.utils = utils;
    }

}
