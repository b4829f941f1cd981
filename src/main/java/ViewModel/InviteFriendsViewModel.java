package ViewModel;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;
import app.data.SettingsPresenter;

import utils.AppUtils;

/**
 * Holds the user, settings and event-bus dependencies for the invite-friends screen.
 */
public class InviteFriendsViewModel extends BaseViewModel {
    public UserRepository userProvider;
    public SettingsPresenter friendsProvider;
    public AppUtils eventBus;
    /** friendsProvider, userProvider and eventBus under the names the binding reads. */
    public SettingsPresenter settingsRepository;
    public UserRepository userRepository;
    public AppUtils shareHelper;
}
