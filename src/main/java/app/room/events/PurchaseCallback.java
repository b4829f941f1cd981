package app.room.events;

import Models.ResponseBodyModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * The answer to a purchase in the shop: DeferredTask (of the type that names the item) parses it
 * off the main thread and ResponseDispatcher stores it and tells the listener. A 405 means the
 * purchase was refused; any other failure reaches the listener as text.
 */
public class PurchaseCallback implements ResponseListener, ErrorListener {
    public final int taskType;
    public final RequestExecutor requestExecutor;
    public final ListenerBinding listener;

    public PurchaseCallback(int taskType, RequestExecutor requestExecutor, ListenerBinding listener) {
        this.taskType = taskType;
        this.requestExecutor = requestExecutor;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        new Thread(new DeferredTask(taskType, requestExecutor, (ResponseBodyModel) response, listener)).start();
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
