package ipc;

/*
 * Stand-in for a play-services (messenger IPC client) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java, which runs it on the client's executor once
 * the service is bound; nothing is recorded or sent outside this machine.
 */
public class ConnectionTask implements Runnable {
    public final IpcConnection connection;
    public final int kind;

    public ConnectionTask(IpcConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 follows a successful bind: with nothing waiting, the connection may unbind.
        if (kind == 1) {
            connection.unbindIfIdle();
        }
    }
}
