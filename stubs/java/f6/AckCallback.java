package f6;

import io.socket.client.Ack;

/*
 * Stands in for socket.io-client's Ack under the decompiled name the app's code uses; it is the
 * served Ack.
 */
public interface AckCallback extends Ack {
}
