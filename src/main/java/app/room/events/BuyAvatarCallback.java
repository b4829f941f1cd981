package app.room.events;

import Models.ResponseBodyModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * Buying an avatar ("shop/avatar"): DeferredTask 5 parses the answer off the main thread and ResponseDispatcher
 * stores it and tells the listener. A 405 means the purchase was refused; any other failure
 * reaches the listener as text.
 */
public final class BuyAvatarCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor requestExecutor;
    public final ListenerBinding listener;

    public BuyAvatarCallback(RequestExecutor requestExecutor, ListenerBinding listener) {
        this.requestExecutor = requestExecutor;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        new Thread(new DeferredTask(5, requestExecutor, (ResponseBodyModel) response, listener)).start();
    }

    @Override
    public final void onFailure(int code, String message) {
        if (code == 405) {
            listener.listener.onForbidden();
            return;
        }
        if (message == null) {
            message = requestExecutor.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        listener.listener.onError3(message);
    }
}
