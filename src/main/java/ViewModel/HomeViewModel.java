/*
 * Keeps the signed-in user for the home screen and starts the socket session. The constructor
 * registers for events, posts a VIDEO RoomStateEvent, loads the stored user, then connects and
 * subscribes the socket. UserInfoEvent updates on the main thread replace the user.
 * onViewModelCleared has to be called to stop receiving events.
 */
package ViewModel;

import app.room.events.SocketManager;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import game.model.MediaType;

import events.RoomStateEvent;
import events.UserInfoEvent;

import utils.AppUtils;
import utils.NarratorVoicePlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeViewModel extends BaseViewModel {

    public final MutableLiveData currentUser = new MutableLiveData(null);
    /**
     * Starts on the game tab.
     */
    public final MutableLiveData<ProfileTab> selectedTab = new MutableLiveData<>(ProfileTab.GAME_TAB);

    public final NarratorVoicePlayer appUtils;
    public final AppUtils eventBus;
    public final UserRepository userProvider;

    public HomeViewModel(SocketManager socketManager, NarratorVoicePlayer appUtils, AppUtils eventBus, UserRepository userProvider) {
        this.userProvider = userProvider;
        this.appUtils = appUtils;
        this.eventBus = eventBus;
        // Registering first means a UserInfoEvent posted while the constructor is still running
        // already reaches onUserInfoUpdated.
        eventBus.registerSubscriber(this);
        eventBus.postEvent(new RoomStateEvent(MediaType.VIDEO));
        currentUser.setValue(userProvider.loadUser());
        // connect runs before subscribe.
        socketManager.connect();
        socketManager.subscribe();
    }


    public void onViewModelCleared() {
        eventBus.unregisterSubscriber(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UserInfoEvent userInfoEvent) {
        if (userInfoEvent != null) {
            currentUser.setValue(userInfoEvent.user);
        }
    }

}
