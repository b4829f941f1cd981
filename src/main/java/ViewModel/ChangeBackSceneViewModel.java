/*
 * Holds a background-scene picker's current choice as LiveData, starting at the first
 * BackgroundScene's name and index 0, together with the session, socket and narrator player passed
 * to the constructor. Each of these objects is reachable under two field names that point to the
 * same instance. So a value set through sceneName is also seen through selectedScene, and the same
 * holds for sceneIndex and selectedIndex.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.ChangeBackSceneModel;

import java.util.ArrayList;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import utils.NarratorVoicePlayer;

import game.model.BackgroundScene;

import androidx.lifecycle.MutableLiveData;

public class ChangeBackSceneViewModel extends BaseViewModel {
    public final MutableLiveData sceneName;
    public final MutableLiveData sceneIndex;
    public final UserRepository userSession;
    public final SocketManager messageDispatcher;
    public final NarratorVoicePlayer preferences;
    public ChangeBackSceneModel model;
    public ArrayList items;
    /** The names the scene picker's binding reads; the fragment sets scenes and roomInfo with
     * items and model. */
    public final MutableLiveData selectedScene;
    public final MutableLiveData selectedIndex;
    public final UserRepository user;
    public final SocketManager socket;
    public ArrayList scenes;
    public ChangeBackSceneModel roomInfo;

    public ChangeBackSceneViewModel(UserRepository session, SocketManager messageDispatcher, NarratorVoicePlayer preferences) {
        sceneName = new MutableLiveData<>(BackgroundScene.ITEM_1.getName());
        sceneIndex = new MutableLiveData<>(0);
        items = new ArrayList<>();
        userSession = session;
        this.preferences = preferences;
        this.messageDispatcher = messageDispatcher;
        selectedScene = sceneName;
        selectedIndex = sceneIndex;
        user = session;
        socket = messageDispatcher;
        // scenes and items point to one list only until either field is reassigned. model and
        // roomInfo are separate fields, so setting one leaves the other null.
        scenes = items;
    }

}
