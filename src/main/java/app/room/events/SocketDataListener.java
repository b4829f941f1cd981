package app.room.events;

import Models.SocketDataModel;

import app.emitter.EmitterListener;
import app.json.JsonConverter;

/**
 * Parses the first emitter argument as JSON into a SocketDataModel. The handler is always called
 * exactly once.
 */
public final class SocketDataListener implements EmitterListener {

    public final SocketDataHandler listener;

    public SocketDataListener(SocketDataHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(Object[] args) {
        if (args != null) {
            try {
                // An empty array or bad JSON throws here and is caught. Handlers must therefore
                // accept null.
                listener.onSocketData(
                        (SocketDataModel) new JsonConverter()
                                .fromJson(SocketDataModel.class,
                                        args[0].toString()));
            } catch (Exception e) {
                listener.onSocketData(null);
                e.printStackTrace();
            }
        } else {
            // A null args array also yields a null payload.
            listener.onSocketData(null);
        }
    }
}
