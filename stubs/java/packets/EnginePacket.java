package packets;

/*
 * Stand-in for engine.io's Packet under the name app/background/TaskRunnable uses: a type and data.
 */
public class EnginePacket {
    public final String type;
    public final Object data;

    public EnginePacket(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
