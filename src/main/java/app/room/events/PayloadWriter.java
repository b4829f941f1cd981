package app.room.events;

/**
 * One scheduled send of a burst from UdpRoomClient.sendWithBackoff: the payload goes to every
 * resolved server address over the main socket and, when one is open, the second socket bound to
 * the other network. A close send is skipped once the client has stopped.
 */
public final class PayloadWriter implements Runnable {
    public final UdpRoomClient client;
    public final boolean isClose;
    public final byte[] payload;
    public final boolean isShutdown;

    public PayloadWriter(UdpRoomClient client, boolean isClose, byte[] payload, boolean isShutdown) {
        this.client = client;
        this.isClose = isClose;
        this.payload = payload;
        this.isShutdown = isShutdown;
    }

    @Override
    public final void run() {
        if (isClose && client.stopped.get()) return;
        client.sendToServers(client.socket, payload);
        client.sendToServers(client.altSocket, payload);
    }
}
