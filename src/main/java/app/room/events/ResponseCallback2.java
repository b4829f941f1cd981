/*
 * Relays a response to the ResultListener held in a ListenerBinding. A success body is handed to a
 * DeferredTask on a new thread, and a failure becomes either onForbidden or onError3.
 */
package app.room.events;

import Models.ResponseBodyModel;

import callbacks.ErrorListener;
import game.model.ErrorStatus;
import network.ResponseListener;

public final class ResponseCallback2 implements ResponseListener, ErrorListener {

    public final RequestExecutor host;
    public final ListenerBinding listener;

    public ResponseCallback2(RequestExecutor host, ListenerBinding listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object o) {
        ResponseBodyModel model = (ResponseBodyModel) o;
        RequestExecutor host = this.host;
        host.getClass();
        // DeferredTask with code 9 carries host, model and binding on its own thread, so onSuccess
        // returns without waiting for the work.
        new Thread(new DeferredTask(9, host, model, listener)).start();
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor host = this.host;
        host.getClass();
        ListenerBinding listener = this.listener;
        // Code 405 goes to onForbidden with no message. Every other code goes to onError3 with the
        // message, or with the server-error text when it is null.
        if (code == 405) {
            listener.listener.onForbidden();
        } else {
            String text = message == null ? host.getErrorMessage(ErrorStatus.SERVER_ERROR) : message;
            listener.listener.onError3(text);
        }
    }
}
