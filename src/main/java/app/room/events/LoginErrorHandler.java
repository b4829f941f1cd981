package app.room.events;

import ViewModel.LoginViewModel;

import callback.EmptyCallback;

/**
 * Ends the login screen's waiting state when its request has finished, whatever the result.
 */
public final class LoginErrorHandler implements EmptyCallback {
    public final Object target;
    public final int variant;

    public LoginErrorHandler(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onComplete() {
        ((LoginViewModel) target).loadingData.setValue(Boolean.FALSE);
    }
}
