/*
 * When the view model is cleared, it posts a RoomStateEvent carrying MediaType.VIDEO through
 * AppUtils and has the narrator's sound manager play the game background sound.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

import game.model.BackgroundType;

import game.model.MediaType;

import utils.AppUtils;

import utils.NarratorVoicePlayer;

import events.RoomStateEvent;

public class TutorialViewModel extends BaseViewModel {
    public AppUtils appUtils;
    public NarratorVoicePlayer voicePlayer;

    @Override
    public final void onCleared() {
        RoomStateEvent event = new RoomStateEvent(MediaType.VIDEO);
        appUtils.postEvent(event);
        voicePlayer.soundManager.playSound(BackgroundType.BACKGROUND_GAME);
    }
}
