package app.room.events;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.socket.client.Ack;

import app.data.UserRepository;
import events.ErrorDialogEvent;
import io.socket.client.IO;
import io.socket.client.Socket;

import utils.AppUtils;

/**
 * Every operation is a no-op while socket is null. Emitting also needs a connected socket, and
 * send returns false when it skips.
 */
public final class SocketManager {

    public UserRepository config;
    public Socket socket;
    public AppUtils bus;

    // Create the socket
    public void connect() {
        // A connected socket is kept. One that exists but is not connected gets replaced.
        if (socket != null && socket.connected()) return;
        try {
            IO.Options option = new IO.Options();
            // Websocket transport only, with up to 5 reconnect attempts. Delays start at 3000 ms
            // and are capped at 8000 ms. A factor of 0.5 jitters each delay, so 3000 ms can become
            // 1500 to 4500 ms.
            option.transports = new String[] { "websocket" };
            option.reconnection = true;
            option.reconnectionAttempts = 5;
            option.reconnectionDelay = 3000L;
            option.reconnectionDelayMax = 8000L;
            option.randomizationFactor = 0.5;
            // If the URI is rejected, the exception is ignored and socket keeps its previous
            // value.
            Socket created = IO.socket(System.getProperty("mafiakiller.server", "http://203.0.113.10:3000"), option);
            if (socket != null) {
                socket.off();
                socket.close();
            }
            socket = created;
        } catch (URISyntaxException ignored) {}
    }

    // Subscribe Socket events
    public void subscribe() {
        if (socket == null || socket.connected()) return;

        // Connect Socket
        socket.connect();

        // Subscribe when connected to server
        socket.on("connect", new SocketConnectionListener(this, 0));

        // Subscribe when receive errors from server
        socket.on("connect_error", new SocketConnectionListener(this, 1));

        // Subscribe when disconnected from server
        socket.on("disconnect", new SocketConnectionListener(this, 2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userChecker(ErrorDialogEvent event) {
        if (event != null) {
            disconnect();
        }
    }

    // Disconnect Socket
    public void disconnect() {
        if (socket == null) return;
        socket.disconnect();
    }

    // Emit messages to Server
    public void emit(Ack ack, String event, Object... args) {
        // Sent with an ack. emitWithId and send emit without one.
        if (socket == null || !socket.connected()) return;
        socket.emit(event, args, ack);
    }

    public void emitWithId(Integer id, String event) {
        if (socket == null || !socket.connected()) return;
        socket.emit(event, id);
    }

    public boolean send(String event, Object... args) {
        if (socket == null || !socket.connected()) return false;
        socket.emit(event, args);
        return true;
    }

    /** send under the name the game dialogs use. */
    public boolean sendMessage(String event, Object[] args) {
        return send(event, args);
    }

    /** emitWithId under the name the game dialogs use: the event carries one number. */
    public void sendMessage(int id, String event) {
        emitWithId(id, event);
    }

    // Register an event listener
    public void on(String event, SocketDataHandler listener) {
        if (socket == null) return;
        socket.on(event, new SocketDataListener(listener));
    }

    public void off(String event) {
        // Removes every listener registered for this event name at once.
        if (socket == null) return;
        socket.off(event);
    }
}
