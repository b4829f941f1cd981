/*
 * Relays the outcome of a request to a ListenerBinding. A success body goes to a DeferredTask on a
 * new thread, while a failure goes to the bound listener's onForbidden for status 405 or to
 * onError3 with a message otherwise.
 */
package app.room.events;

import Models.ResponseBodyModel;

import callbacks.ErrorListener;
import network.ResponseListener;

import game.model.ErrorStatus;

public final class ResponseCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor requestExecutor;
    public final ListenerBinding listener;

    public ResponseCallback(RequestExecutor requestExecutor, ListenerBinding listener) {
        this.requestExecutor = requestExecutor;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        // Each success starts a new Thread, so DeferredTask runs off the caller's thread and one
        // thread is created per response.
        new Thread(new DeferredTask(7, this.requestExecutor, (ResponseBodyModel) response, this.listener)).start();
    }

    @Override
    public final void onFailure(int i, String str) {
        RequestExecutor requestExecutor = this.requestExecutor;
        ListenerBinding listener = this.listener;
        // Status 405 has its own handler; every other error shows a message.
        if (i != 405) {
            // Only the non-405 path uses the text; a null message becomes the executor's
            // server-error text.
            if (str == null) {
                str = requestExecutor.getErrorMessage(ErrorStatus.SERVER_ERROR);
            }
            listener.listener.onError3(str);
            return;
        }
        listener.listener.onForbidden();
    }
}
