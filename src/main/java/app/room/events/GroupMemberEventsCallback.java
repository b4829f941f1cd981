/*
 * Receives the group member events response, parses it with the client's parser, and after 250 ms
 * posts a ViewUpdateTask carrying the list and the integer 20 to the view model. A failure sets
 * loading to false and publishes the message text, substituting the client's server-error text
 * when the message is null.
 */
package app.room.events;

import Models.Groups.GPMemberEventsResModel;
import Models.ResponseBodyModel;

import ViewModel.GroupMemberEventsViewModel;

import android.os.Handler;

import java.util.ArrayList;

public final class GroupMemberEventsCallback implements network.ResponseListener, callbacks.ErrorListener {
    public final RequestExecutor client;
    public final GroupMemberEventsViewModel viewModel;

    public GroupMemberEventsCallback(RequestExecutor client, GroupMemberEventsViewModel viewModel) {
        this.client = client;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel body = (ResponseBodyModel) response;
        ArrayList<GPMemberEventsResModel> events = body.getGPMemberEventsInfo(this.client.parser);

        GroupMemberEventsViewModel vm = this.viewModel;

        // getClass forces a null check on the view model before the Handler is created, and that
        // Handler needs a Looper on the calling thread.
        vm.getClass();
        (new Handler()).postDelayed(new app.tasks.ViewUpdateTask(vm, 20, events), 250L);
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor client = this.client;
        client.getClass();
        String msg = message;
        if (message == null) {
            msg = client.getErrorMessage(game.model.ErrorStatus.SERVER_ERROR);
        }

        GroupMemberEventsViewModel vm = this.viewModel;
        androidx.lifecycle.MutableLiveData loading = vm.loading;
        Boolean falseValue = Boolean.FALSE;
        // setValue is a LiveData call that must happen on the main thread.
        loading.setValue(falseValue);
        vm.message.setValue(msg);
    }
}
