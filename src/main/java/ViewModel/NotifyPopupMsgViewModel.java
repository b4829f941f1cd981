package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

import utils.NarratorVoicePlayer;

/**
 * Plain state holder: fields are set and read from outside, no logic.
 */
public class NotifyPopupMsgViewModel extends BaseViewModel {
    public F_2 popupMessage;
    public NarratorVoicePlayer popupMessenger;

}
