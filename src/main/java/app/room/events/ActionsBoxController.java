package app.room.events;

import Models.AuthInfo.UserAccountResModel;
import Models.ResponseBodyModel;

import callbacks.CheckCallback;

import events.UserCheckEvent;

import game.model.AccountStatus;
import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * The signed-in user's check ("user/check"): the answer's account status becomes a UserCheckEvent
 * (no account counts as USER_NOT_DEFINED); a failure becomes SERVER_ERROR with the error text.
 * The variant tells the builder's two slots apart (2 answers, 3 reports errors).
 */
public final class ActionsBoxController implements ResponseListener, ErrorListener {
    public final RequestExecutor requestExecutor;
    public final CheckCallback callback;
    public final int variant;

    public ActionsBoxController(RequestExecutor requestExecutor, CheckCallback callback, int variant) {
        this.requestExecutor = requestExecutor;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public final void onSuccess(Object response) {
        UserAccountResModel account = ((ResponseBodyModel) response).getUserInfo(requestExecutor.parser);
        AccountStatus status = account == null ? AccountStatus.USER_NOT_DEFINED : AccountStatus.getType(account.getStatus());
        callback.onChecked(new UserCheckEvent(status == null ? AccountStatus.USER_NOT_DEFINED : status, null));
    }

    @Override
    public final void onFailure(int code, String message) {
        if (message == null) {
            message = requestExecutor.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        callback.onChecked(new UserCheckEvent(AccountStatus.SERVER_ERROR, message));
    }
}
