package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.PhoneVerifyViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

import utils.AppUtils;

/**
 * The phone verification ("user/verify"): DeferredTask 17 parses the account off the main thread
 * and ResponseDispatcher 19 saves it and moves on. A failure ends the wait and shows the text.
 */
public final class PhoneVerifyResponseHandler implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final PhoneVerifyViewModel viewModel;

    public PhoneVerifyResponseHandler(RequestExecutor repository, PhoneVerifyViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        new Thread(new DeferredTask(17, repository, (ResponseBodyModel) obj, viewModel)).start();
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.codeLive.setValue(Boolean.FALSE);
        AppUtils.showShortMessage(errorBody);
    }
}
