package socket;

import io.socket.client.Manager;
import io.socket.emitter.Emitter;

import java.util.logging.Logger;

/*
 * Stand-in for socket.io's Manager internals (private there), written from its callers
 * app/background/TaskRunnable kind 22 and socket.ManagerTask: whether to skip reconnecting, the
 * back-off attempts, and the reconnect, which hands on to a served io.socket.client.Manager when
 * one is set.
 */
public class ConnectionManager extends Emitter {
    public static final Logger LOG = Logger.getLogger(ConnectionManager.class.getName());
    public boolean skipReconnect;
    public final Backoff backoff = new Backoff();
    public Manager manager;

    public static final class Backoff {
        public int attempts;
    }

    public void open(Object callback) {
        backoff.attempts++;
        if (manager != null) {
            manager.open();
        }
    }
}
