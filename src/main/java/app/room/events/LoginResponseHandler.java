package app.room.events;

import Models.AuthInfo.UserAccountResModel;
import Models.ResponseBodyModel;

import api.ApiCallback9;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * The login request ("user/login"). The account is parsed off the main thread by UserInfoTask and
 * handed to the view model on the main looper; a failure hands over the error text. The variant
 * tells the builder's two slots apart (0 answers, 1 reports errors); both behave the same.
 */
public final class LoginResponseHandler implements ResponseListener, ErrorListener, UserInfoReceiver {
    public final RequestExecutor repository;
    public final ApiCallback9 viewModel;
    public final int variant;

    public LoginResponseHandler(RequestExecutor repository, ApiCallback9 viewModel, int variant) {
        this.repository = repository;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final void onSuccess(Object obj) {
        new Thread(new UserInfoTask(repository, (ResponseBodyModel) obj, this, 0)).start();
    }

    @Override
    public final void onUserInfo(UserAccountResModel account) {
        viewModel.onSuccess(account);
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.onError(errorBody);
    }
}
