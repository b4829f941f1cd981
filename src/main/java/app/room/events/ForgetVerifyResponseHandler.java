package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.ForgetPasswordVerifyViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

import utils.AppUtils;

/**
 * The reset code check ("user/verifyForget"): DeferredTask 0 parses the answer off the main thread
 * and ResponseDispatcher 7 opens the new-password screen. A failure ends the wait and shows the
 * text.
 */
public final class ForgetVerifyResponseHandler implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final ForgetPasswordVerifyViewModel viewModel;

    public ForgetVerifyResponseHandler(RequestExecutor repository, ForgetPasswordVerifyViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        new Thread(new DeferredTask(0, repository, (ResponseBodyModel) obj, viewModel)).start();
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.loading.setValue(Boolean.FALSE);
        AppUtils.showShortMessage(errorBody);
    }
}
