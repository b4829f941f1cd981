package socket;

/*
 * Stand-in for socket.io Manager's reconnect step (written from app/background/TaskRunnable kind
 * 22): runs the manager's open with the callback.
 */
public class ManagerTask implements Runnable {
    public final ConnectionManager manager;
    public final int kind;
    public final Object callback;

    public ManagerTask(ConnectionManager manager, int kind, Object callback) {
        this.manager = manager;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.open(callback);
    }
}
