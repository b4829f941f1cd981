package ViewModel;

import listeners.UserOptionsCallback;

/**
 * Keeps only a reference to the view model for this callback.
 */
public final class UserOptionsListener implements UserOptionsCallback {
    public final UserOptionsViewModel userOptionsViewModel;

    public UserOptionsListener(UserOptionsViewModel userOptionsViewModel) {
        this.userOptionsViewModel = userOptionsViewModel;
    }
}
