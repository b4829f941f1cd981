/*
 * View model with no behaviour of its own: error and status live data plus a narrator voice
 * player.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;
import utils.NarratorVoicePlayer;

public class StatusInquiryGameViewModel extends BaseViewModel {
    public MutableLiveData errorData;
    public MutableLiveData statusData;
    public NarratorVoicePlayer dataManager;
}
