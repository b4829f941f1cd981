/*
 * Bridges a response to an AccountLoadCallback: success hands the parsed body, client and listener
 * to DeferredTask code 3 on a new thread, and failure only calls the listener's onFinish.
 */
package app.room.events;

import remote.AccountLoadCallback;

import Models.ResponseBodyModel;
import game.model.ErrorStatus;
import network.ResponseListener;
import callbacks.ErrorListener;

public final class ClearRoomCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor client;
    public final AccountLoadCallback listener;

    public ClearRoomCallback(RequestExecutor client, AccountLoadCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel m = (ResponseBodyModel) response;
        RequestExecutor client = this.client;
        client.getClass();
        // Each response starts its own thread, so the DeferredTask work does not block the thread
        // that delivered the response.
        new Thread(new DeferredTask(3, client, m, listener)).start();
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor client = this.client;
        client.getClass();
        if (message == null) {
            client.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        // The listener hears only that the call ended, whatever the code or message.
        listener.onFinish();
    }
}
