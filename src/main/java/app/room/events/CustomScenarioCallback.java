/*
 * Handles the custom-scenario reply for NewCustomSenarioViewModel. On success it parses the
 * available custom cards with the host's parser, stores them on the view model and asks it to
 * recompute counts. On failure it publishes an error text. Both paths set canCreate to false
 * first.
 */
package app.room.events;

import Models.CustomSenario.AvailableCustomCardsModel;
import Models.ResponseBodyModel;

import ViewModel.NewCustomSenarioViewModel;

import callbacks.ErrorListener;
import game.model.ErrorStatus;
import network.ResponseListener;

public final class CustomScenarioCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor host;
    public final NewCustomSenarioViewModel viewModel;

    public CustomScenarioCallback(RequestExecutor host, NewCustomSenarioViewModel viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        AvailableCustomCardsModel availableCustomCardsInfo = ((ResponseBodyModel) o).getAvailableCustomCardsInfo(host.parser);
        NewCustomSenarioViewModel viewModel = this.viewModel;
        viewModel.canCreate.setValue(Boolean.FALSE);
        viewModel.availableCards = availableCustomCardsInfo;
        // Runs after availableCards is assigned, so the recount sees the new cards.
        viewModel.recalculateCounts();
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor host = this.host;
        host.getClass();
        // A null message falls back to the host's generic server-error text, so errorMessage never
        // gets null from here.
        String text = message == null ? host.getErrorMessage(ErrorStatus.SERVER_ERROR) : message;
        NewCustomSenarioViewModel viewModel = this.viewModel;
        viewModel.canCreate.setValue(Boolean.FALSE);
        viewModel.errorMessage.setValue(text);
    }
}
