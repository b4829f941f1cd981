package analytics;

/*
 * Stand-in for a shortened runnable that carries a target, a kind and an argument (written from
 * app/background/TaskRunnable): run() hands the argument to the target when it is a Runnable
 * holder, as the engine.io transports use it to send packets.
 */
public class TaggedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public TaggedRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (target instanceof engine.SocketTransport && argument instanceof packets.EnginePacket[]) {
            ((engine.SocketTransport) target).send((packets.EnginePacket[]) argument);
        }
    }
}
