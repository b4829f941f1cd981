package engine;

import io.socket.emitter.Emitter;

import java.util.logging.Logger;

/*
 * Stand-in for engine.io's Socket internals (private there), written from its caller
 * app/background/TaskRunnable: the ready state, the transport, the upgrading flag, close and flush.
 */
public class EngineSocket extends Emitter {
    public static final Logger LOG = Logger.getLogger(EngineSocket.class.getName());
    public SocketState readyState = SocketState.OPENING;
    public SocketTransport transport;
    public boolean upgrading;

    public static void setTransport(EngineSocket socket, SocketTransport transport) {
        socket.transport = transport;
    }

    public void onClose(String reason, Exception error) {
        if (readyState != SocketState.CLOSED) {
            readyState = SocketState.CLOSED;
            emit("close", reason, error);
        }
    }

    public void flush() {
        if (readyState != SocketState.CLOSED && transport != null && !upgrading) {
            emit("flush");
        }
    }
}
