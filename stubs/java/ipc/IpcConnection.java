package ipc;

import android.util.SparseArray;

import errors.RequestException;

/*
 * Stand-in for a play-services (messenger IPC client) internal class that is not served. Written from its only caller,
 * ViewModel/TaskDispatcher.java, with only the members that caller uses; nothing is recorded or
 * sent outside this machine.
 */
public class IpcConnection {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public final Client client;
    public Object messenger;
    public int state;

    public IpcConnection(Client client) {
        this.client = client;
    }

    public synchronized void fail(String reason) {
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(new RequestException(reason));
        }
        pendingRequests.clear();
        state = 4;
    }

    public synchronized void unbindIfIdle() {
        if (state == 2 && pendingRequests.size() == 0) {
            state = 3;
        }
    }

    public static class Client {
        public Object executor;
    }
}
