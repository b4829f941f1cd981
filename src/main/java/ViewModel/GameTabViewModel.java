/*
 * Tab-screen state holding a user repository, a settings callback and a room-start notifier.
 * showDialog opens a new SettingsFragment through the owning GameTabFragment's FragmentHelper, and
 * onRefresh does nothing.
 */
package ViewModel;

import android.os.Bundle;

import app.ui.GameTabFragment;
import app.ui.SettingsFragment;

import app.data.SettingsCallback;
import app.data.UserRepository;
import app.session.RoomStartNotifier;

import utils.FragmentHelper;

import app.viewmodel2.BaseViewModel;

public class GameTabViewModel extends BaseViewModel {

    public final UserRepository roomRepository;
    public final SettingsCallback tabListener;
    /** tabListener (the announcements repository) under the name the load task reads. */
    public final SettingsCallback announcementRepository;
    public final RoomStartNotifier backListener;

    public GameTabViewModel(SettingsCallback tabListener, RoomStartNotifier backListener
            , UserRepository roomRepository) {
        this.roomRepository = roomRepository;
        this.tabListener = tabListener;
        this.announcementRepository = tabListener;
        this.backListener = backListener;
    }

    public void showDialog() {
        // owner must be a GameTabFragment when this is called.
        FragmentHelper navigator = ((GameTabFragment) owner).fragmentHelper;
        Bundle bundle = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        // The empty Bundle means the fragment's arguments are non-null even though nothing is
        // passed.
        fragment.setArguments(bundle);
        navigator.showFragment(true, fragment);
    }

    public void onRefresh() {
    }
}
