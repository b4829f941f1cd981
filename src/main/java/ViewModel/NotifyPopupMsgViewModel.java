package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import utils.NarratorVoicePlayer;

/**
 * Plain state holder: fields are set and read from outside, no logic.
 */
public class NotifyPopupMsgViewModel extends BaseViewModel {
    public MutableLiveData popupMessage;
    public NarratorVoicePlayer popupMessenger;
    /** popupMessenger under the binding's name; set with it. */
    public NarratorVoicePlayer voicePlayer;

}
