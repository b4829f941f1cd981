/*
 * Hands a room-list request's outcome to a MessageListListener. On success it reads room models
 * from the response using the request's token and passes the list on. On failure it passes a
 * single message.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Rooms.RoomsResModel;
import game.model.ErrorStatus;
import network.ResponseListener;
import callbacks.ErrorListener;

import java.util.ArrayList;

public final class RoomsListCallback implements ResponseListener<ResponseBodyModel>, ErrorListener {
    public final RequestExecutor request;
    public final MessageListListener listener;

    public RoomsListCallback(RequestExecutor request, MessageListListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(ResponseBodyModel response) {
        ArrayList<RoomsResModel> data = response.getRoomsListInfo(request.token);
        listener.onList(data);
    }

    @Override
    public final void onFailure(int statusCode, String msg) {
        // A null message falls back to the request's text for ErrorStatus.SERVER_ERROR, and
        // statusCode is not consulted.
        String toast = msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg;
        listener.onMessage(toast);
    }
}
