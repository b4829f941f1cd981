/*
 * Screen state for a finished game: room, players and scenario LiveData plus sound and event
 * helpers. Construction stops all sounds and posts an IMAGE room state event. Clearing plays the
 * game background sound and posts the same event again. Selecting a non-null item opens a user
 * profile dialog for that id through the owning FinishedGameResultFragment, and onItemClick does
 * nothing.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import Models.Game.GameFinishedModel;
import Models.UserProfileModel;

import game.model.BackgroundType;
import game.model.MediaType;
import game.model.Scenario;

import events.RoomStateEvent;

import app.ui.FinishedGameResultFragment;
import app.ui.UserProfileFragment;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import utils.AppUtils;
import utils.NarratorVoicePlayer;

import java.util.ArrayList;

public class FinishedGameResultViewModel extends BaseViewModel implements OnItemClickListener {

    public final MutableLiveData<GameFinishedModel> room = new MutableLiveData<>(null);
    public final MutableLiveData<ArrayList<Object>> players = new MutableLiveData<>(null);
    public final MutableLiveData<Scenario> scenario = new MutableLiveData<>(null);

    public final NarratorVoicePlayer appState;
    public final AppUtils navigator;

    public FinishedGameResultViewModel(NarratorVoicePlayer appState, AppUtils navigator) {
        this.appState = appState;
        this.navigator = navigator;
        appState.stopSounds();
        navigator.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }

    @Override
    public void onCleared() {
        appState.soundManager.playSound(BackgroundType.BACKGROUND_GAME);
        navigator.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }

    public Scenario getScenarioType() {
        // Before a room result is set, this falls back to GOD_FATHER, so callers get a scenario
        // even then.
        return room.getValue() == null ? Scenario.GOD_FATHER : ((GameFinishedModel) room.getValue()).getRoomSenarioType();
    }

    @Override
    public void onSelect(Object item) {
        if (item != null)
            ((FinishedGameResultFragment) owner).fragmentHelper.showDialog(UserProfileFragment.newInstance(new UserProfileModel(((int) item))));
    }

    @Override
    public void onItemClick(Object item) { }
}
