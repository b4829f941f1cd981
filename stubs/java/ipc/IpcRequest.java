package ipc;

import errors.RequestException;

/*
 * Stand-in for a play-services (messenger IPC client) internal class that is not served. Written from its only caller,
 * ViewModel/TaskDispatcher.java, with only the members that caller uses; nothing is recorded or
 * sent outside this machine.
 */
public class IpcRequest {
    public final int requestId;
    public RequestException failure;

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(RequestException error) {
        failure = error;
    }
}
