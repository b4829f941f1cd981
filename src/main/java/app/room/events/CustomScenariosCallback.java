/*
 * Passes the parsed list, or the failure text, to a RoomListener directly on the thread that runs
 * the callback, with no hop to the main looper.
 */
package app.room.events;

import Models.ResponseBodyModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * The user's own custom scenarios ("customScenario/my"): the list goes to onList, a failure's
 * text to onMessage.
 */
public final class CustomScenariosCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final RoomListener listener;

    public CustomScenariosCallback(RequestExecutor repository, RoomListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        listener.onList(((ResponseBodyModel) obj).getAllMyCustomScenariosInfo(repository.parser));
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        // Without a body, the repository's SERVER_ERROR message is sent instead, so onMessage
        // always receives some text.
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        listener.onMessage(errorBody);
    }
}
