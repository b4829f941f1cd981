package g6;

import X.EventEmitter;

import io.socket.engineio.client.Transport;

/*
 * Stands in for engine.io's Transport under the decompiled name the app's code uses: it holds the
 * served transport whose upgrade is reported.
 */
public class SocketTransport extends EventEmitter {
    public final Transport transport;

    public SocketTransport(Transport transport) {
        this.transport = transport;
    }
}
