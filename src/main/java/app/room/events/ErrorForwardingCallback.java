/*
 * Handles a response meant for a RoomEventsListener. On success the body is parsed on a new thread
 * by DeferredTask kind 13, which posts the parsed tombstone info to the main thread. On failure an
 * error text goes straight to the listener's onMessage.
 */
package app.room.events;

import Models.ResponseBodyModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

public final class ErrorForwardingCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final RoomEventsListener listener;

    public ErrorForwardingCallback(RequestExecutor requestExecutor, RoomEventsListener roomEventsListener) {
        this.repository = requestExecutor;
        this.listener = roomEventsListener;
    }

    @Override // w2.ResponseListener
    public final void onSuccess(Object obj) {
        ResponseBodyModel responseBodyModel = (ResponseBodyModel) obj;
        RequestExecutor repository2 = this.repository;
        new Thread(new DeferredTask(13, repository2, responseBodyModel, listener)).start();
    }

    @Override // Y7.ErrorListener
    public final void onFailure(int errorCode, String errorBody) {
        RequestExecutor repo = this.repository;
        repo.getClass();
        // A null body is replaced by the executor's SERVER_ERROR message. errorCode is not used on
        // this path.
        if (errorBody == null) {
            errorBody = repo.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        this.listener.onMessage(errorBody);
    }
}
