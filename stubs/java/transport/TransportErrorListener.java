package transport;

import io.socket.emitter.Emitter;

/*
 * Stands in for the engine.io polling transport's error listener under the decompiled name the
 * app's code uses: a failed request is reported as the transport's "error" event.
 */
public class TransportErrorListener implements Emitter.Listener {
    public final HttpTransport transport;
    public final int kind;

    public TransportErrorListener(HttpTransport transport, int kind) {
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        transport.emit("error", args);
    }
}
