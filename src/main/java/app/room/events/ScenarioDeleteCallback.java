/*
 * Turns the server's reply to a scenario deletion into the next step. The repository supplies the
 * parser and the fallback error text. The view model supplies the account and the scenario
 * repository, and it receives every message.
 */
package app.room.events;

import Models.CustomSenario.SimpleStatusModel;
import Models.ResponseBodyModel;

import Repository.Remote.CustomSenario.GetMyCustomScenariosReqModel;

import ViewModel.AllMyCustomScenariosViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

import studio.raltevio.mafiakiller.App;

/**
 * Deleting a custom scenario: an ok status reloads the user's scenario list (first 50), any other
 * status or a failure is shown through onMessage.
 */
public final class ScenarioDeleteCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final AllMyCustomScenariosViewModel viewModel;

    public ScenarioDeleteCallback(RequestExecutor repository, AllMyCustomScenariosViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        SimpleStatusModel status = ((ResponseBodyModel) obj).getCustomScenarioSimpleStatusInfo(repository.parser);
        if (status != null && status.isOk()) {
            // The reload asks again for the account's scenarios from the start, so the deleted one
            // drops out of the shown list.
            GetMyCustomScenariosReqModel reqModel = new GetMyCustomScenariosReqModel(viewModel.sessionProvider.getAccountId(), 50, 0, App.mafiaSecUser(App.appContext));
            viewModel.scenarioRepository.enqueue(new ApiRequestRunner2(viewModel.scenarioRepository, reqModel, viewModel, 22));
        } else {
            // A reply that yields no status shows the generic server-error text. A status that is
            // not ok shows its own status text.
            viewModel.onMessage(status == null ? repository.getErrorMessage(ErrorStatus.SERVER_ERROR) : status.getStatus());
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        // A failure without a body falls back to that same server-error text.
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.onMessage(errorBody);
    }
}
