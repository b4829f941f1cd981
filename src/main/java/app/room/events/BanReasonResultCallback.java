package app.room.events;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

import api.ActionCallback;

import utils.AppUtils;

/**
 * Setting a ban's reason ("user/setBanReason", variants 0 and 1) or an official game ban's reason
 * ("user/setBanOfficialGameReason", variants 2 and 3). An answer is handed to MainThreadNotifier
 * (kind 0 for the first request, 1 for the second), which finishes on the main looper; a failure
 * shows its text.
 */
public final class BanReasonResultCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor owner;
    public final ActionCallback callback;
    public final int variant;

    public BanReasonResultCallback(RequestExecutor owner, ActionCallback callback, int variant) {
        this.owner = owner;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public final void onSuccess(Object response) {
        new Thread(new MainThreadNotifier(callback, variant < 2 ? 0 : 1)).start();
    }

    @Override
    public final void onFailure(int code, String message) {
        if (message == null) {
            message = owner.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        AppUtils.showLongMessage(message);
    }
}
