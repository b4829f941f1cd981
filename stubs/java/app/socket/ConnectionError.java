package app.socket;

/*
 * Stand-in for socket.io-client's connection error under the decompiled name the app's code uses.
 */
public class ConnectionError extends Exception {
    public ConnectionError(String message) {
        super(message);
    }
}
