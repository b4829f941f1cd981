/*
 * Handles the reply to a room request. On success it hands the response body, presenter and view
 * to a DeferredTask (code 6) on a new thread, so that work stays off the callback thread. On
 * failure, code 405 goes to the listener's onForbidden; any other code goes to onError3 with a
 * message.
 */
package app.room.events;

import Models.ResponseBodyModel;

import network.ResponseListener;
import callbacks.ErrorListener;

import game.model.ErrorStatus;

public final class RoomResponseCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor presenter;
    public final ListenerBinding view;

    public RoomResponseCallback(RequestExecutor presenter, ListenerBinding view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel responseBody = (ResponseBodyModel) response;
        // Each success starts its own new Thread; nothing here reuses or joins it.
        new Thread(new DeferredTask(6, presenter, responseBody, view)).start();
    }

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        // Code 405 goes to onForbidden instead of an error toast.
        if (errorCode == 405) {
            view.listener.onForbidden();
        } else {
            // A null message falls back to the presenter's generic server-error text before it
            // reaches onError3.
            String message = errorMessage == null ? presenter.getErrorMessage(ErrorStatus.SERVER_ERROR) : errorMessage;
            view.listener.onError3(message);
        }
    }
}
