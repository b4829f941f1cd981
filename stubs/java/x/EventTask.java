package x;

import f6.AckCallback;
import f6.EventSocket;

/*
 * Stands in for socket.io-client's emit task under the decompiled name the app's code uses: it
 * emits the event with its arguments, and the ack when there is one, on the served Socket.
 */
public class EventTask implements Runnable {
    public final EventSocket socket;
    public final String name;
    public final Object[] args;
    public final AckCallback ack;
    public final int kind;

    public EventTask(EventSocket socket, String name, Object[] args, AckCallback ack, int kind) {
        this.socket = socket;
        this.name = name;
        this.args = args;
        this.ack = ack;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (ack != null) {
            socket.socket.emit(name, args, ack);
        } else {
            socket.socket.emit(name, args);
        }
    }
}
