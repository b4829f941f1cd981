package errors;

/*
 * Stand-in for a play-services (messenger IPC client) internal class that is not served. Written from its only caller,
 * ViewModel/TaskDispatcher.java, with only the members that caller uses; nothing is recorded or
 * sent outside this machine.
 */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
