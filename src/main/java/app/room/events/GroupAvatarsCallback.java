/*
 * Receives the group avatar list response, parses it with the client's parser, and after 200 ms
 * posts a ViewUpdateTask carrying the list and the integer 17 to the view model. A failure sets
 * loading to false and publishes the message, or the server-error text if the message is null.
 */
package app.room.events;

import Models.Groups.GPAvatarsResModel;
import Models.ResponseBodyModel;

import ViewModel.GroupAvatarsViewModel;

import android.os.Handler;

import java.util.ArrayList;

public final class GroupAvatarsCallback implements network.ResponseListener, callbacks.ErrorListener {
    public final RequestExecutor client;
    public final GroupAvatarsViewModel viewModel;

    public GroupAvatarsCallback(RequestExecutor client, GroupAvatarsViewModel viewModel) {
        this.client = client;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel body = (ResponseBodyModel) response;
        ArrayList<GPAvatarsResModel> avatars = body.getAllGPAvatarsInfo(this.client.parser);

        GroupAvatarsViewModel vm = this.viewModel;
        vm.getClass();

        (new Handler()).postDelayed(new app.tasks.ViewUpdateTask(vm, 17, avatars), 200L);
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor clientRef = this.client;
        clientRef.getClass();
        String errorText = message;
        if (message == null) {
            errorText = clientRef.getErrorMessage(game.model.ErrorStatus.SERVER_ERROR);
        }

        GroupAvatarsViewModel vm = this.viewModel;
        // LiveData.setValue must be called on the main thread, so onFailure has to be delivered
        // there.
        vm.loading.setValue(Boolean.FALSE);
        vm.message.setValue(errorText);
    }
}
