/*
 * Holds a chair picker's current choice as LiveData, with the name starting at "chair_1" and the
 * number at 1, plus the session, socket and narrator player passed to the constructor.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import utils.NarratorVoicePlayer;

import androidx.lifecycle.MutableLiveData;

public class ChangeChairRoomViewModel extends BaseViewModel {
    public final MutableLiveData chairName = new MutableLiveData<>("chair_1");
    public final MutableLiveData chairNumber = new MutableLiveData<>(1);
    public final UserRepository userSession;
    public final SocketManager messageDispatcher;
    public final NarratorVoicePlayer preferences;
    /**
     * A separate plain int that starts at 0; nothing in this class keeps it in step with
     * chairNumber.
     */
    public int chairIndex;
    public ChangeChairRoomViewModel(UserRepository session, SocketManager messageDispatcher, NarratorVoicePlayer preferences) {
        userSession = session;
        this.preferences = preferences;
        this.messageDispatcher = messageDispatcher;
    }
}
