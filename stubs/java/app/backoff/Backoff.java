package app.backoff;

/*
 * Stand-in for socket.io-client's reconnection Backoff under the decompiled name the app's code
 * uses (the served io.socket.backo.Backoff keeps its attempt count private): the number of
 * reconnection attempts so far.
 */
public class Backoff {
    public int attempts;
}
