/*
 * Passes a response to a RoomActionsListener: success runs DeferredTask code 12 on its own new
 * thread with the client, body and listener, while failure calls onError with a message.
 */
package app.room.events;

import Models.ResponseBodyModel;
import game.model.ErrorStatus;
import network.ResponseListener;
import callbacks.ErrorListener;

public final class ThreadedRoleHandler implements ResponseListener, ErrorListener {

    public final RequestExecutor client;
    public final RoomActionsListener listener;

    public ThreadedRoleHandler(RequestExecutor client, RoomActionsListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel m = (ResponseBodyModel) response;
        RequestExecutor client = this.client;
        client.getClass();
        // Each success starts a separate thread; nothing here waits for it or limits how many run
        // at once.
        new Thread(new DeferredTask(12, client, m, listener)).start();
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor client = this.client;
        client.getClass();
        if (message == null) {
            message = client.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        listener.onError(message);
    }
}
