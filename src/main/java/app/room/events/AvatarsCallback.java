/*
 * Handles the result of an avatar-info request for the avatars tab view model: success parses the
 * body with the client's parser and defers the update, while failure turns the error into view
 * model state right away.
 */
package app.room.events;

import Models.Avatars.AvatarsInfoResModel;
import Models.ResponseBodyModel;
import game.model.ErrorStatus;
import ViewModel.AvatarsTabViewModel;
import app.tasks.ViewUpdateTask;
import network.ResponseListener;
import callbacks.ErrorListener;

import android.os.Handler;
import android.os.Looper;

/** Hands the avatar info to the view model on the main looper after a 400 ms delay. */
public final class AvatarsCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor client;
    public final AvatarsTabViewModel viewModel;

    public AvatarsCallback(RequestExecutor client, AvatarsTabViewModel viewModel) {
        this.client = client;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        // Parsing runs on whatever thread delivers the response; only the view model update is
        // posted.
        AvatarsInfoResModel result = ((ResponseBodyModel) response).getAvatarsBodyInfo(client.parser);
        AvatarsTabViewModel viewModel = this.viewModel;
        viewModel.getClass();
        new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(viewModel, 12, result), 400L);
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor client = this.client;
        client.getClass();
        // A null message is swapped for the client's SERVER_ERROR text before it goes to
        // searchText, after isSelected is cleared.
        if (message == null) {
            message = client.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        AvatarsTabViewModel viewModel = this.viewModel;
        viewModel.isSelected.setValue(false);
        viewModel.searchText.setValue(message);
    }
}
