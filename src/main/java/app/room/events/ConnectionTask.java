package app.room.events;

import game.model.ServerMessageType;

/**
 * The timed steps of UdpRoomClient, chosen by code: 0 to 2 the follow-up register bursts of an
 * active session, 3 the repeating registration until the server answers, 4 one tick of the connect
 * timer, 5 the end of the start delay, 6 the release of the wake locks, 7 and 8 the first send and
 * the poll of a private session, 9 the heartbeat, 11 the periodic reconnect check. Steps that send
 * do nothing once an answer has stopped the tasks.
 */
public final class ConnectionTask implements Runnable {
    public final UdpRoomClient client;
    public final int code;

    public ConnectionTask(UdpRoomClient client, int code) {
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run() {
        UdpRoomClient client = this.client;
        switch (code) {
            case 0:
            case 1:
            case 2:
                if (!client.stopped.get()) {
                    client.sendWithBackoff(ServerMessageType.REGISTER.getCode(), client.burstCount, 0, 20, 600);
                }
                return;
            case 3:
                if (!client.stopped.get()) client.sendRegister();
                return;
            case 4:
                // The timer gives up after maxAttempts ticks or once the window has passed, and
                // hands over to the periodic check.
                if (client.isConnectionActive()) {
                    client.attemptCount++;
                    if (!client.stopped.get()) {
                        client.sendWithBackoff(ServerMessageType.RECONNECT_JOIN_PUBLIC.getCode(), client.burstCount, 0, 20, 400);
                    }
                } else {
                    client.cancelConnectTasks();
                    if (!client.stopped.get()) client.startPeriodicCheck();
                }
                return;
            case 5:
                if (!client.stopped.get()) client.startPeriodicCheck();
                return;
            case 6:
                client.releaseWakeLocks();
                return;
            case 7:
                if (!client.stopped.get()) {
                    client.sendWithBackoff(ServerMessageType.REGISTER.getCode(), client.burstCount, 0, 20, 600);
                }
                return;
            case 8:
                if (!client.stopped.get()) client.sendRegister();
                return;
            case 9:
                client.sendWithBackoff(ServerMessageType.CONFIRM_PORT.getCode(), 1, 0, 1, 1);
                return;
            default:
                if (!client.stopped.get()) {
                    client.sendWithBackoff(ServerMessageType.RECONNECT.getCode(), client.maxRetries, 0, 20, 800);
                }
                return;
        }
    }
}
