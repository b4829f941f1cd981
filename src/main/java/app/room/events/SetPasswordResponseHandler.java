package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.SetNewPasswordViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

import utils.AppUtils;

/**
 * The new password ("user/changeUserPassword"): DeferredTask 1 parses the answer off the main
 * thread and ResponseDispatcher 8 confirms it. A failure ends the wait and shows the text.
 */
public final class SetPasswordResponseHandler implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final SetNewPasswordViewModel viewModel;

    public SetPasswordResponseHandler(RequestExecutor repository, SetNewPasswordViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        new Thread(new DeferredTask(1, repository, (ResponseBodyModel) obj, viewModel)).start();
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.confirmLiveData.setValue(Boolean.FALSE);
        AppUtils.showShortMessage(errorBody);
    }
}
