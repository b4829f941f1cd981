/*
 * Handles the reply to a request for the user's saved custom scenarios: success parses the list
 * and posts CustomScenariosRunnable with code 1 after 250 ms, while failure clears isLoading and
 * sets errorText.
 */
package app.room.events;

import Models.CustomSenario.SavedCustomScenarioModel;
import Models.ResponseBodyModel;
import game.model.ErrorStatus;
import ViewModel.AllMyCustomScenariosViewModel;
import ViewModel.CustomScenariosRunnable;
import network.ResponseListener;
import callbacks.ErrorListener;

import android.os.Handler;

import java.util.ArrayList;

public final class ScenariosListCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor client;
    public final AllMyCustomScenariosViewModel viewModel;

    public ScenariosListCallback(RequestExecutor client, AllMyCustomScenariosViewModel dataManager) {
        this.client = client;
        this.viewModel = dataManager;
    }

    @Override
    public final void onSuccess(Object response) {
        ArrayList<SavedCustomScenarioModel> result =
                ((ResponseBodyModel) response).getAllMyCustomScenariosInfo(client.parser);
        AllMyCustomScenariosViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // new Handler() binds to the calling thread's Looper, so onSuccess must be called on a
        // thread that has one, and the Runnable later runs on that same thread.
        new Handler().postDelayed(new CustomScenariosRunnable(viewModel, result, 1), 250L);
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor client = this.client;
        client.getClass();
        // A null message falls back to the client's SERVER_ERROR text.
        if (message == null) {
            message = client.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        AllMyCustomScenariosViewModel viewModel = this.viewModel;
        viewModel.isLoading.setValue(false);
        viewModel.errorText.setValue(message);
    }
}
