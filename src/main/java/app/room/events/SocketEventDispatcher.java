/*
 * Forwards each socket data model to the UI thread as a RoomUpdateTask bound to the host
 * subscriptions. The task code is picked from this dispatcher's kind.
 */
package app.room.events;

import Models.SocketDataModel;

import utils.AppUtils;

public final class SocketEventDispatcher implements SocketDataHandler {

    public final int kind;
    public final RoomEventSubscriptions host;

    public SocketEventDispatcher(RoomEventSubscriptions host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onSocketData(SocketDataModel model) {
        int kind = this.kind;
        RoomEventSubscriptions host = this.host;
        // A null host fails here with NullPointerException before any task is posted, and the
        // later dispatcher.getClass calls do the same for a null dispatcher.
        host.getClass();
        // Kind maps to task code as follows: 0 to 2, 1 to 0, 2 to 1, 3 to 4, 4 to 3, and any other
        // kind to 5. For example, kind 3 posts RoomUpdateTask(host, model, 4). Since codes differ
        // from kinds, a new kind needs its own case.
        switch (kind) {
            case 0: {
                RoomUpdateTask task = new RoomUpdateTask(host, model, 2);
                host.dispatcher.getClass();
                AppUtils.runOnUiThread(task);
                return;
            }
            case 1: {
                RoomUpdateTask task = new RoomUpdateTask(host, model, 0);
                host.dispatcher.getClass();
                AppUtils.runOnUiThread(task);
                return;
            }
            case 2: {
                RoomUpdateTask task = new RoomUpdateTask(host, model, 1);
                host.dispatcher.getClass();
                AppUtils.runOnUiThread(task);
                return;
            }
            case 3: {
                RoomUpdateTask task = new RoomUpdateTask(host, model, 4);
                host.dispatcher.getClass();
                AppUtils.runOnUiThread(task);
                return;
            }
            case 4: {
                RoomUpdateTask task = new RoomUpdateTask(host, model, 3);
                host.dispatcher.getClass();
                AppUtils.runOnUiThread(task);
                return;
            }
            default: {
                RoomUpdateTask task = new RoomUpdateTask(host, model, 5);
                host.dispatcher.getClass();
                AppUtils.runOnUiThread(task);
                return;
            }
        }
    }
}
