package app.room.events;

import Models.CustomSenario.SavedCustomScenarioModel;
import Models.ResponseBodyModel;

import Repository.Remote.CustomSenario.GetAvailableCustomCardsReqModel;

import ViewModel.MyCustomScenarioViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

import studio.raltevio.mafiakiller.App;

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
            // The counts are shown on the cards the server offers, fetched as the new-scenario screen fetches them.
            repository.enqueue(new ApiRequestJob(repository, new GetAvailableCustomCardsReqModel(App.mafiaSecUser(App.appContext)), viewModel, 10));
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
