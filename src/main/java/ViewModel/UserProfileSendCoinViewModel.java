package ViewModel;

import remote.AccountLoadCallback;

import app.room.events.RequestExecutor;

import app.viewmodel2.BaseViewModel;

import Models.AuthInfo.UserAccountResModel;

import Models.UserProfileModel;

import helpers.Checks;

import androidx.lifecycle.MutableLiveData;

import utils.AppUtils;

import utils.LevelProgress;

import utils.NarratorVoicePlayer;

import utils.SoundConfigPair;

/**
 * Prepares a profile's account data for display. onStart raises messageLiveData to true and
 * onFinish lowers it to false. onAccountLoaded also lowers it and derives levelProgress from
 * played, won, failed and disconnected games, played hours and points. It derives soundConfig from
 * hours as god, then sets accountLiveData.
 */
public class UserProfileSendCoinViewModel extends BaseViewModel implements AccountLoadCallback {

    public MutableLiveData messageLiveData;
    public MutableLiveData statusLiveData;
    public MutableLiveData accountLiveData;
    public RequestExecutor requestExecutor;
    public UserProfileModel profileModel;
    public LevelProgress levelProgress;
    public SoundConfigPair soundConfig;
    public NarratorVoicePlayer voicePlayer;
    public AppUtils appUtils;
    /** statusLiveData and profileModel under the names the binding reads; set with them. */
    public MutableLiveData status;
    public UserProfileModel userProfile;

    @Override
    public final void onStart() {
        messageLiveData.setValue(true);
    }

    @Override
    public final void onFinish() {
        messageLiveData.setValue(false);
    }

    @Override
    public final void onAccountLoaded(UserAccountResModel body) {
        // With no body nothing changes: the flag, both readings and the account LiveData keep
        // their earlier values.
        if(body == null)
            return;
        messageLiveData.setValue(false);
        // The played time comes back from extractHours as a long and is cast to int for the level
        // calculation.
        long extractHours = appUtils.extractHours(body.getTotalGamePlayedTimes());
        levelProgress = Checks.createLevelProgress(
            body.getGamesPlayed(),
            (int) extractHours,
            body.getWonGames(),
            body.getFailedGames(),
            body.getDisconnectionAtGames(),
            body.getPoints()
        );
        soundConfig = Checks.createSoundConfig((int) appUtils.extractHours(body.getTotalGameAsGodTimes()));
        // Published after both readings are stored, so anything reacting to the account can read
        // them.
        accountLiveData.setValue(body);
    }
}
