package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.MyCustomScenarioViewModel;

import callbacks.ErrorListener;
import game.model.ErrorStatus;
import network.ResponseListener;

/**
 * The cards a saved custom scenario is shown on ("customScenario/fetch", the list the new-scenario screen
 * picks from): with them the scenario screen lists every card with its saved count. A failure is shown
 * through errorMessage.
 */
public final class SavedScenarioCardsCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final MyCustomScenarioViewModel viewModel;

    public SavedScenarioCardsCallback(RequestExecutor repository, MyCustomScenarioViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        viewModel.availableCards = ((ResponseBodyModel) obj).getAvailableCustomCardsInfo(repository.parser);
        viewModel.recalculateCounts();
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        viewModel.errorMessage.setValue(errorBody == null ? repository.getErrorMessage(ErrorStatus.SERVER_ERROR) : errorBody);
    }
}
