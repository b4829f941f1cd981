/*
 * Turns the update answer's parsed status into view model state. Loading is cleared first on both
 * paths, then an error text is set only when something went wrong.
 */
package app.room.events;

import Models.CustomSenario.SimpleStatusModel;
import Models.ResponseBodyModel;

import ViewModel.MyCustomScenarioViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * Saving a custom scenario's roles ("customScenario/update"): the wait ends on every answer; a
 * status that is not ok, or a failure, is shown through errorMessage.
 */
public final class CustomScenarioUpdateResponseHandler implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final MyCustomScenarioViewModel viewModel;

    public CustomScenarioUpdateResponseHandler(RequestExecutor repository, MyCustomScenarioViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        SimpleStatusModel status = ((ResponseBodyModel) obj).getCustomScenarioSimpleStatusInfo(repository.parser);
        viewModel.loading.setValue(Boolean.FALSE);
        // A null status is treated like success. Only a status that is not ok is shown, and the
        // text shown is the status value itself.
        if (status != null && !status.isOk()) {
            viewModel.errorMessage.setValue(status.getStatus());
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        // A missing body is replaced with the repository's generic SERVER_ERROR text before it is
        // shown.
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.errorMessage.setValue(errorBody);
    }
}
