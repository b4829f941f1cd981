package h6;

import X.EventEmitter;

import j6.SocketPacket;

import io.socket.engineio.client.Socket;

import java.util.logging.Logger;

/*
 * Stands in for engine.io's Socket under the decompiled name and members the app's code uses:
 * sendPacket hands a message packet's text or bytes to the served engine.io Socket.
 */
public class EngineSocket extends EventEmitter {
    public static final Logger LOGGER = Logger.getLogger(EngineSocket.class.getName());
    public final Socket socket;

    public EngineSocket(Socket socket) {
        this.socket = socket;
    }

    public void sendPacket(SocketPacket packet, Runnable fn) {
        if (packet.data instanceof byte[]) {
            socket.send((byte[]) packet.data, fn);
        } else {
            socket.send((String) packet.data, fn);
        }
    }
}
