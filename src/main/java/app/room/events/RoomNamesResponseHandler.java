/*
 * Passes the parsed room-name list or an error text to a LoadListener, parsing with the executor's
 * shared parser.
 */
package app.room.events;

import Models.ResponseBodyModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * The user's room names ("roomNames/all"): the list goes to onListLoaded, a failure's text to
 * onError.
 */
public final class RoomNamesResponseHandler implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final LoadListener listener;

    public RoomNamesResponseHandler(RequestExecutor repository, LoadListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The parsed list is passed on unchecked, so a null parse result reaches onListLoaded.
        listener.onListLoaded(((ResponseBodyModel) obj).getRoomNameInfo(repository.parser));
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        // A missing body becomes the generic server-error string, so onError never receives null.
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        listener.onError(errorBody);
    }
}
