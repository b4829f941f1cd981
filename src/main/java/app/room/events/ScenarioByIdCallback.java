package app.room.events;

import Models.CustomSenario.SavedCustomScenarioModel;
import Models.ResponseBodyModel;

import ViewModel.MyCustomScenarioViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * One saved custom scenario: the answer is loaded into the scenario screen; a failure ends the
 * wait and shows the text through errorMessage.
 */
public final class ScenarioByIdCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final MyCustomScenarioViewModel viewModel;

    public ScenarioByIdCallback(RequestExecutor repository, MyCustomScenarioViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        SavedCustomScenarioModel scenario = ((ResponseBodyModel) obj).getSavedCustomScenarioInfo(repository.parser);
        viewModel.loading.setValue(Boolean.FALSE);
        if (scenario != null) {
            viewModel.loadSavedScenario(scenario);
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.errorMessage.setValue(errorBody);
    }
}
