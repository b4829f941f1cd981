package ViewModel;

import app.viewmodel2.BaseViewModel;
import app.room.events.SocketManager;
import utils.NarratorVoicePlayer;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds a message sender, a voice player and the result. There is no behaviour of its own.
 */
public class NostradamusInquiryResultViewModel extends BaseViewModel {

    public SocketManager messageSender;
    public NarratorVoicePlayer appUtils;
    public MutableLiveData result;
    /** messageSender and result under the binding's names; set with them. */
    public SocketManager socketManager;
    public MutableLiveData gameStatus;
}
