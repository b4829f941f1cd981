/*
 * Reports scenario-creation results to the new-scenario screen. Both paths cast the listener to
 * NewCustomSenarioViewModel, so it must be one; any other PlaceholderListener throws
 * ClassCastException.
 */
package app.room.events;

import Models.CustomSenario.SimpleStatusModel;
import Models.ResponseBodyModel;

import ViewModel.NewCustomSenarioViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

import utils.AppUtils;

/**
 * Creating a custom scenario ("customScenario/create"): an ok status is shown as a message, any
 * other status or a failure goes to the screen's errorMessage.
 */
public final class NightActionTask implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final PlaceholderListener listener;

    public NightActionTask(RequestExecutor repository, PlaceholderListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        SimpleStatusModel status = ((ResponseBodyModel) obj).getCustomScenarioSimpleStatusInfo(repository.parser);
        NewCustomSenarioViewModel viewModel = (NewCustomSenarioViewModel) listener;
        // An ok status clears errorMessage to "", so an earlier error disappears, and then shows
        // the status text as a short message. A non-ok status puts its own text into errorMessage
        // instead.
        if (status != null && status.isOk()) {
            viewModel.errorMessage.setValue("");
            AppUtils.showShortMessage(status.getStatus());
        } else {
            // An answer that does not parse (status null) is treated like a server error.
            viewModel.errorMessage.setValue(status == null ? repository.getErrorMessage(ErrorStatus.SERVER_ERROR) : status.getStatus());
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        // A missing error body becomes the generic server-error string.
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        ((NewCustomSenarioViewModel) listener).errorMessage.setValue(errorBody);
    }
}
