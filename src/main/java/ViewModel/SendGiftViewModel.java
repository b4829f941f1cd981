/*
 * Holds three dependencies and three LiveData fields with no logic of its own. Every field starts
 * null and must be assigned from outside before use. RoomEventListener2 is declared here without
 * overriding any method.
 */
package ViewModel;

import app.room.events.RoomEventListener2;
import app.room.events.RequestExecutor;

import app.data.UserRepository;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import utils.NarratorVoicePlayer;

public class SendGiftViewModel extends BaseViewModel implements RoomEventListener2 {
    // dependencies
    public NarratorVoicePlayer messageHandler;
    public UserRepository userSession;
    public RequestExecutor repository;

    // contracts
    public MutableLiveData coinsLiveData;
    public MutableLiveData giftLiveData;
    public MutableLiveData messageLiveData;

}
