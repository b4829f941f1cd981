package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.CreateRoomViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * Applying the chosen custom scenario to a room that was just created: the room is then ready and
 * the create-room screen moves on; a failure ends the wait and shows the text.
 */
public final class ScenarioApplyCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final CreateRoomViewModel viewModel;

    public ScenarioApplyCallback(RequestExecutor repository, CreateRoomViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((ResponseBodyModel) obj).getApplyMyCustomScenarioInfo(repository.parser);
        viewModel.onCreateRoomSuccess();
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.creatingRoom.setValue(false);
        utils.AppUtils.showLongMessage(errorBody);
    }
}
