package f6;

import X.EventEmitter;

import io.socket.client.Socket;

/*
 * Stands in for socket.io-client's Socket under the decompiled name the app's code uses: it holds
 * the served Socket that events are emitted on.
 */
public class EventSocket extends EventEmitter {
    public final Socket socket;

    public EventSocket(Socket socket) {
        this.socket = socket;
    }
}
