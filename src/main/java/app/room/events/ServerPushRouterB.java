/*
 * Counterpart of ServerPushRouterA for a second set of socket events. There is one instance per
 * eventId, and each incoming SocketDataModel becomes a task posted with AppUtils.runOnUiThread
 * against the shared ViewModelHolder. The table differs from A's throughout; for example, id 0
 * gives StateUpdateTask with 2 here but with 6 in A. It also adds RoomViewTask, the only task
 * built without the socket data.
 */
package app.room.events;

import Models.SocketDataModel;

import app.game.ViewModelHolder;


import utils.AppUtils;

public final class ServerPushRouterB implements SocketDataHandler {
    /**
     * Fixed at construction, so routing never changes for an instance.
     */
    public final int eventId;
    public final ViewModelHolder target;

    /**
     * Same argument order as ServerPushRouterA: target, then id.
     */
    public ServerPushRouterB(ViewModelHolder target, int eventId) {
        this.eventId = eventId;
        this.target = target;
    }

    @Override
    public void onSocketData(SocketDataModel socketData) {
        switch (this.eventId) {
            case 0:
                // As in A, each branch only builds and posts a task; socketData is handled inside
                // that task.
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 2));
                break;
            case 1:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 22));
                break;
            case 2:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 3));
                break;
            case 3:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 15));
                break;
            case 4:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 9));
                break;
            case 5:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 18));
                break;
            case 6:
                // Posted with selector 1. ServerPushRouterA posts the same
                // task type with 0 and 2.
                AppUtils.runOnUiThread(new RoomActionRunnable(target, socketData, 1));
                break;
            case 7:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 12));
                break;
            case 8:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 21));
                break;
            case 9:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 11));
                break;
            case 10:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 9));
                break;
            case 11:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 5));
                break;
            case 12:
                // StateUpdateTask serves eight ids here (0, 3, 7, 11, 12, 18, 22 and 27), each
                // with a different selector.
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 23));
                break;
            case 13:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 21));
                break;
            case 14:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 26));
                break;
            case 15:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 12));
                break;
            case 16:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 9));
                break;
            case 17:
                // Selector 29 is the highest passed by either router. The other RoomEventTask
                // selectors here are 22, 9, 18, 12, 2, and 10 in the default.
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 29));
                break;
            case 18:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 13));
                break;
            case 19:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 2));
                break;
            case 20:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 8));
                break;
            case 21:
                // RoomViewTask receives only the target, so socketData is not passed on for
                // events 21 and 23. The int (0 or 2) picks the task's branch.
                AppUtils.runOnUiThread(new RoomViewTask(target, 0));
                break;
            case 22:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 20));
                break;
            case 23:
                AppUtils.runOnUiThread(new RoomViewTask(target, 2));
                break;
            case 24:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 17));
                break;
            case 25:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 18));
                break;
            case 26:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 24));
                break;
            case 27:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 3));
                break;
            case 28:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 24));
                break;
            // Unknown ids end here with RoomEventTask and 10, unlike ServerPushRouterA's 27.
            default:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 10));
                break;
        }
    }
}
