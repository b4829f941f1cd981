/*
 * Handles the user-profile response. Success hands the body to a DeferredTask in mode 4 on a new
 * thread, so onSuccess returns without processing it. Failure clears loading and shows the
 * message, or the generic server-error text when it is null, through the fragment's walletPrefs.
 */
package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.UserProfileViewModel;

import callbacks.ErrorListener;
import network.ResponseListener;
import app.ui.UserProfileFragment;

import game.model.ErrorStatus;

public final class UserProfileCallback
        implements ResponseListener,
                   ErrorListener {

    public final UserProfileViewModel viewModel;
    public final RequestExecutor       owner;

    public UserProfileCallback(RequestExecutor owner, UserProfileViewModel viewModel) {
        this.owner     = owner;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object payload) {
        // Each success starts its own thread, and nothing here waits for it to finish.
        new Thread(
                new DeferredTask(4, owner,
                        (ResponseBodyModel) payload, viewModel))
                .start();
    }

    @Override
    public void onFailure(int code, String details) {
        String message = details == null
                ? owner.getErrorMessage(ErrorStatus.SERVER_ERROR)
                : details;

        UserProfileViewModel vm = (UserProfileViewModel) viewModel;
        vm.loading.setValue(false);
        ((UserProfileFragment) vm.owner)
                .walletPrefs.showLongMessage(message);
    }
}
