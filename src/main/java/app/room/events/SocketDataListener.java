/*
 * Parses the text of the first socket argument as JSON into a SocketDataModel and passes it to the
 * handler. A null argument array or any failure, including an empty array or bad JSON, passes null
 * instead, so handlers must accept null.
 */
package app.room.events;

import Models.SocketDataModel;

import io.socket.emitter.Emitter;
import com.google.gson.Gson;

public final class SocketDataListener implements Emitter.Listener {

    public final SocketDataHandler listener;

    public SocketDataListener(SocketDataHandler listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        if (args != null) {
            try {
                listener.onSocketData(
                        new Gson().fromJson(args[0].toString(), SocketDataModel.class));
            } catch (Exception e) {
                listener.onSocketData(null);
                e.printStackTrace();
            }
        } else {
            listener.onSocketData(null);
        }
    }
}
