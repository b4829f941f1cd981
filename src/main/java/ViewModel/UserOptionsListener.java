package ViewModel;

import listeners.UserOptionsCallback;

/**
 * Keeps only a reference to the view model for this callback.
 */
public final class UserOptionsListener implements UserOptionsCallback {
    public final UserOptionsViewModel userOptionsViewModel;
    /** The same view model, under the name the custom roles list reads. */
    public final UserOptionsViewModel viewModel;

    public UserOptionsListener(UserOptionsViewModel userOptionsViewModel) {
        this.userOptionsViewModel = userOptionsViewModel;
        this.viewModel = userOptionsViewModel;
    }
}
