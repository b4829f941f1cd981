/*
 * Reacts to Socket.IO connection events for SocketManager. On connect it emits the private-room
 * message with the account id and a user value, with a ConnectionCallback in mode 2 as
 * acknowledgement. On disconnect it maps the reason string to a ConnectionStateEvent posted on the
 * bus.
 */
package app.room.events;

import io.socket.emitter.Emitter;
import events.ConnectionStateEvent;

import game.model.ConnectionState;
import game.model.MessageType;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.GlideImageLoader;

// `action` values:
//   0 — on "connect"
//   1 — on "connect_error"
//   2 — on "disconnect"
public final class SocketConnectionListener implements Emitter.Listener {

    public final SocketManager manager;
    public final int           action;

    public SocketConnectionListener(SocketManager manager, int action) {
        this.action  = action;
        this.manager = manager;
    }

    @Override
    public void call(Object... args) {
        switch (action) {
            case 0: {
                String message = MessageType.MSG_MY_USER_PRIVATE_ROOM.getMessage();
                // SocketManager.emit sends only while the socket is connected, which holds inside
                // the connect handler.
                manager.emit(
                        new ViewModel.ConnectionCallback(this, 2),
                        message,
                        manager.config.getAccountId(),
                        App.mafiaSecUser(App.appContext));
                break;
            }

            case 1: {
                args[0].toString();
                GlideImageLoader loader = AppUtils.imageLoader;
                break;
            }

            default: {
                String err = (String) args[0];
                // Only the reasons io client disconnect and transport error post an event; any
                // other reason posts nothing.
                if (err.equals("io client disconnect")) {
                    manager.bus.postEvent(
                            new ConnectionStateEvent(
                                    ConnectionState.DISCONNECTED_MANUALLY));
                } else if (err.equals("transport error")) {
                    manager.bus.postEvent(
                            new ConnectionStateEvent(
                                    ConnectionState.DISCONNECTED_ERROR));
                }

                GlideImageLoader loader = AppUtils.imageLoader;
                break;
            }
        }
    }
}
