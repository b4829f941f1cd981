package app.room.events;

import java.net.URISyntaxException;
import java.util.concurrent.ConcurrentMap;

import org.greenrobot.eventbus.ThreadMode;

import ViewModel.ConnectionCallback;

import app.callback.Subscribe;
import app.data.UserRepository;
import app.emitter.core.Emitter;
import app.event.ErrorDialogEvent;
import app.runnable.DispatchRunnable;
import app.socket.Socket;
import app.socket.SocketCommand;
import app.socket.SocketFactory;
import app.socket.SocketOptions;
import app.thread.EventLoop;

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
        if (socket != null && socket.connected) return;
        try {
            SocketOptions option =
                    (SocketOptions) new com.google.crypto.tink.shaded.protobuf.o_2(12).b;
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
            socket = SocketFactory.create(option);
        } catch (URISyntaxException ignored) {}
    }

    // Subscribe Socket events
    public void subscribe() {
        if (socket == null || socket.connected) return;

        // Connect Socket
        EventLoop.exec(new SocketCommand(socket, 0));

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
        EventLoop.exec(new SocketCommand(socket, 1));
    }

    // Emit messages to Server
    public void emit(ConnectionCallback ack, String event, Object... args) {
        // Runs through the event loop with an ack. emitWithId and send emit on the calling thread
        // instead.
        if (socket == null || !socket.connected) return;
        EventLoop.exec(new DispatchRunnable(socket, event, args, ack, 10));
    }

    public void emitWithId(Integer id, String event) {
        if (socket == null || !socket.connected) return;
        socket.emit(event, id);
    }

    public boolean send(String event, Object... args) {
        if (socket == null || !socket.connected) return false;
        socket.emit(event, args);
        return true;
    }

    // Register an event listener
    public void on(String event, SocketDataHandler listener) {
        if (socket == null) return;
        socket.on(event, new SocketDataListener(listener));
    }

    public void off(String event) {
        // Removes every listener registered for this event name at once.
        if (socket == null) return;
        ((ConcurrentMap) ((Emitter) socket).callbacks).remove(event);
    }
}
