/*
 * Backs the user profile screen. onStart and onFinish set messageLiveData to true and false.
 * onAccountLoaded derives two level readings from the account, copies them into the binding's
 * fields and publishes the account. A click on a PlayerRank opens a medal dialog. openGroupInfo
 * uses the loaded account's group to replace this profile with the group page, unless that page or
 * HomeFragment is already on top. Both navigation paths cast the owner to UserProfileFragment.
 */
package ViewModel;

import remote.AccountLoadCallback;

import remote.ProfileCallback;

import app.room.events.RequestExecutor;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import app.session.LogoutManager;

import Models.AuthInfo.UserAccountResModel;

import Models.Groups.PlayerGPResModel;

import Models.UserProfileModel;

import helpers.Checks;

import game.model.MediaType;

import game.model.PlayerRank;

import listeners.OnItemClickListener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.MutableLiveData;

import app.ui.GroupInfoFragment;

import app.ui.HomeFragment;

import app.ui.MedalInfoDialog;

import app.ui.UserProfileFragment;

import store.ArgumentStore;

import utils.AppUtils;

import utils.FragmentHelper;

import utils.LevelProgress;

import utils.NarratorVoicePlayer;

import utils.SoundConfigPair;

public class UserProfileViewModel extends BaseViewModel implements AccountLoadCallback, ProfileCallback, OnItemClickListener {
    public RequestExecutor requestExecutor;
    public MutableLiveData messageLiveData;
    public MutableLiveData statusLiveData;
    public MutableLiveData deleteAccountLiveData;
    public MutableLiveData accountLiveData;
    public UserRepository userRepository;
    public LogoutManager logoutManager;
    public UserProfileModel profileModel;
    public LevelProgress levelProgress;
    public SoundConfigPair soundConfig;
    public NarratorVoicePlayer voicePlayer;
    public AppUtils appUtils;
    /** The names the profile's binding and text watcher read, set together with the fields above:
     * the account, the loading flag, the rename text, the signed-in user, the profile shown and
     * the two level readings. */
    public MutableLiveData accountInfo;
    public MutableLiveData loading;
    public MutableLiveData nameText;
    public MutableLiveData inputText;
    public UserRepository profileUser;
    public UserProfileModel currentUser;
    public LevelProgress gameLevelProgress;
    public SoundConfigPair godLevelProgress;

    @Override
    public final void onIdle(Object object) { }

    @Override
    public final void onStart() {
        messageLiveData.setValue(true);
    }

    @Override
    public final void onFinish() {
        messageLiveData.setValue(false);
    }

    @Override
    public final void onItemClick(Object object) {
        // Only PlayerRank items open the medal dialog; other objects and null do nothing.
        if(object instanceof PlayerRank){
            UserProfileFragment fragment = (UserProfileFragment) owner;
            PlayerRank playerRank = (PlayerRank) object;
            FragmentHelper fragmentHelper = fragment.fragmentHelper;
            // The rank is handed over through ArgumentStore under the key "MedalInfoFrg", and the
            // Bundle set below stays empty.
            ArgumentStore.getInstance().put("MedalInfoFrg", playerRank);
            Bundle bundle = new Bundle();
            MedalInfoDialog medalInfoDialog = new MedalInfoDialog();
            medalInfoDialog.setArguments(bundle);
            // Shown through the fragment's own FragmentHelper.
            fragmentHelper.show(medalInfoDialog);
        }
    }

    public final void openGroupInfo() {
        // Without a loaded account there is no group to open, so the call returns.
        if(accountLiveData.getValue() == null)
            return;
        PlayerGPResModel groupInfo = ((UserAccountResModel) accountLiveData.getValue()).getGroupInfo();
        // A user in no group returns here too.
        if(groupInfo == null)
            return;
        UserProfileFragment fragment = (UserProfileFragment) owner;
        int groupId = groupInfo.getGroupID();
        // Read from profileModel so the group page knows which room the profile was opened from.
        int fromRoomId = profileModel.getFromRoomID();
        Fragment current = fragment.fragmentHelper.currentFragment();
        // Do not open the group page again when it (or HomeFragment) is already on top
        if (!(current instanceof GroupInfoFragment) && !(current instanceof HomeFragment)) {
            // The profile is closed first, so the group page replaces it instead of stacking above
            // it.
            fragment.fragmentHelper.close(fragment);
            // Builds the page for this group id and room, with MediaType.IMAGE.
            GroupInfoFragment groupInfoFragment = GroupInfoFragment.newInstanceWithRoom(groupId, fromRoomId, MediaType.IMAGE);
            fragment.fragmentHelper.navigate(Boolean.TRUE, groupInfoFragment);
        }
    }

    @Override
    public final void onAccountLoaded(UserAccountResModel body) {
        if(body == null)
            return;
        messageLiveData.setValue(false);
        // Hours come from extractHours on the total played time and are cast to int for
        // createLevelProgress.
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
        // The binding's names take the same two objects just built, so each pair of names reads
        // one object.
        gameLevelProgress = levelProgress;
        godLevelProgress = soundConfig;
        // Set last, so the account's observers see both readings already in place.
        accountLiveData.setValue(body);
    }
}
