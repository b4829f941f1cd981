/*
 * Handles the outcome of a forgot-password request for a view model held as a ListenerTask. On
 * success the response body, the client and the view model go to a WorkTask that runs on a new
 * thread. On failure it sets error to true and loading to false on the ForgetPasswordViewModel. If
 * the message yields a title, it also shows an error sheet through the owning fragment's helper.
 */
package app.room.events;

import Models.ErrorMsgModel;
import Models.ResponseBodyModel;

import ViewModel.ForgetPasswordViewModel;

public final class ForgetPasswordCallback implements network.ResponseListener, callbacks.ErrorListener {
    public final RequestExecutor client;
    public final ListenerTask viewModel;

    public ForgetPasswordCallback(RequestExecutor client, ListenerTask viewModel) {
        this.client = client;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel body = (ResponseBodyModel) response;
        // getClass here only forces a NullPointerException when client is null, before the thread
        // is started.
        this.client.getClass();
        // A fresh Thread per response, so WorkTask runs off the caller's thread; 29 is passed
        // through unchanged.
        new Thread(new app.tasks.WorkTask(29, this.client, body, this.viewModel)).start();
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor client = this.client;
        client.getClass();
        String errorText = message;
        // A null message falls back to the client's SERVER_ERROR text.
        if (message == null) {
            errorText = client.getErrorMessage(game.model.ErrorStatus.SERVER_ERROR);
        }

        // The cast requires the stored ListenerTask to be a ForgetPasswordViewModel; any other
        // type throws ClassCastException.
        ForgetPasswordViewModel viewModel = (ForgetPasswordViewModel) this.viewModel;
        Boolean _true = Boolean.TRUE;
        viewModel.error.setValue(_true);
        viewModel.loading.setValue(Boolean.FALSE);
        Object printMsg = new ErrorMsgModel(errorText, null);
        // Without a title no sheet is shown and only the two flags change.
        if (((ErrorMsgModel) printMsg).getTitle() != null) {
            contracts.ForgetPasswordHost owner = (contracts.ForgetPasswordHost) viewModel.owner;
            String title = ((ErrorMsgModel) printMsg).getTitle();
            String description = ((ErrorMsgModel) printMsg).getDescription();
            utils.FragmentHelper navigator = ((app.ui.ForgetPasswordFragment) owner).fragmentHelper;
            app.ui.ErrorSheetFragment sheet = app.ui.ErrorSheetFragment.newInstance(title, description);
            navigator.getClass();
            utils.FragmentHelper.showDialog(sheet);
        }
    }
}
