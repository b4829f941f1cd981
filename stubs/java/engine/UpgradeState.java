package engine;

/*
 * Stand-in for the state engine.io's Socket keeps while probing a transport upgrade (written from
 * app/background/TaskRunnable): failed flag, socket, cleanup step and the probed transport.
 */
public class UpgradeState {
    public final boolean[] failed = new boolean[1];
    public EngineSocket socket;
    public final Runnable[] cleanup = new Runnable[1];
    public final SocketTransport[] transport = new SocketTransport[1];
}
