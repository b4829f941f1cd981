package engine;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import packets.EnginePacket;

/*
 * Stand-in for engine.io's Transport (written from app/background/TaskRunnable): an emitter that
 * keeps the packets sent through it.
 */
public class SocketTransport extends Emitter {
    public final List<EnginePacket> sent = new ArrayList<>();

    public void send(EnginePacket[] packets) {
        for (EnginePacket packet : packets) {
            sent.add(packet);
        }
        emit("drain");
    }
}
