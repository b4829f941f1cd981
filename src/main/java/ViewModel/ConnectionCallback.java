/*
 * Socket acknowledgement callback whose action is picked by the kind fixed at construction, with a
 * target whose type depends on that kind. Kind 0 posts a ViewActionTask to the main looper. Kind 1
 * parses the first ack argument as JSON into a RoomUsersResModel and passes it to
 * RoomViewModel.updatePlayerStatuses. Any other kind publishes a CONNECTED state event on the
 * socket manager's bus.
 */
package ViewModel;

import app.room.events.SocketConnectionListener;

import app.tasks.ViewActionTask;

import Models.Room.RoomUsersResModel;

import game.model.ConnectionState;

import events.ConnectionStateEvent;

import com.google.gson.Gson;

import io.socket.client.Ack;

import utils.AppUtils;

import android.os.Handler;
import android.os.Looper;

public final class ConnectionCallback implements Ack {
    /**
     * Selects the branch in call, and the target must match it: a ViewModelTask for 1 and a
     * SocketConnectionListener for other non-zero values.
     */
    public final int kind;
    public final Object target;

    public ConnectionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object... args) {
        switch (this.kind) {
            case 0:
                // Posting to the main looper runs the task on the UI thread, whatever thread
                // delivered the ack.
                new Handler(Looper.getMainLooper())
                        .post(new ViewActionTask(this, 17));
                return;
            case 1:
                Object obj = this.target;
                // An ack with no arguments is ignored.
                if (args.length > 0) {
                    try {
                        String payload = args[0].toString();
                        Gson jsonConverter = new Gson();
                        RoomUsersResModel roomUsersResModel =
                                (RoomUsersResModel) jsonConverter.fromJson(payload, RoomUsersResModel.class);
                        if (roomUsersResModel != null) {
                            // The ViewModelTask that sent the request holds the RoomViewModel as
                            // its target, which is how the parsed statuses reach it.
                            RoomViewModel.updatePlayerStatuses((RoomViewModel) ((ViewModelTask) obj).target,
                                    roomUsersResModel);
                        }
                    } catch (Exception e) {
                        // Malformed JSON or a target of the wrong type is printed and swallowed,
                        // so the ack never throws back into the socket client.
                        e.printStackTrace();
                    }
                }
                return;
            default:
                // The listener's manager supplies both the event bus used here and the socket
                // queried next.
                AppUtils appUtils = ((SocketConnectionListener) this.target).manager.bus;
                ConnectionStateEvent event =
                        new ConnectionStateEvent(ConnectionState.CONNECTED);
                appUtils.postEvent(event);
                boolean connection = ((SocketConnectionListener) this.target).manager.socket.connected();
                return;
        }
    }
}
