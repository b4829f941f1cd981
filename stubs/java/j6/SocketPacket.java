package j6;

import io.socket.engineio.parser.Packet;

/*
 * Stands in for engine.io's Packet under the decompiled name the app's code uses; it is the served
 * Packet.
 */
public class SocketPacket extends Packet<Object> {
    public SocketPacket(String type, Object data) {
        super(type, data);
    }
}
