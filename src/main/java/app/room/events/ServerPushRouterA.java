/*
 * Routes one kind of socket push to the UI thread. Each router is built for a fixed eventId, and
 * for every SocketDataModel it receives it creates one task (StateUpdateTask, RoomActionTask,
 * RoomActionRunnable, NarrationTask or RoomEventTask) over the shared ViewModelHolder and posts it
 * through AppUtils.runOnUiThread. Because eventId is final, an instance takes the same branch on
 * every message, so a caller needs one router per event it listens for. ServerPushRouterB has the
 * same shape with a different table.
 */
package app.room.events;

import Models.SocketDataModel;

import app.game.ViewModelHolder;


import utils.AppUtils;

public final class ServerPushRouterA implements SocketDataHandler {
    /**
     * Fixed at construction; selects the switch branch on every message.
     */
    public final int eventId;
    /**
     * Holder passed into each task created; the router itself never reads it.
     */
    public final ViewModelHolder target;

    /**
     * Takes the target first and the id second, the reverse of the field order, as
     * ServerPushRouterB does too.
     */
    public ServerPushRouterA(ViewModelHolder target, int eventId) {
        this.eventId = eventId;
        this.target = target;
    }

    @Override
    public void onSocketData(SocketDataModel socketData) {
        // Each case pairs a task with a constant, and the pair, not the constant alone, picks the
        // handler. For example, 6 goes to StateUpdateTask in case 0, to RoomEventTask in case 6
        // and to NarrationTask in case 27. Ids outside 0–28, negatives included, reach the default branch rather than being
        // ignored.
        switch (eventId) {
            case 0:
                // A branch only builds and posts the task; all handling of socketData happens
                // inside the posted task.
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 6));
                break;
            case 1:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 22));
                break;
            case 2:
                // Cases 2 and 8 hand a RoomActionRunnable to the UI thread.
                // Its last argument (0 here, 2 in case 8) picks the task's branch, and
                // ServerPushRouterB uses 1.
                AppUtils.runOnUiThread(new RoomActionRunnable(target, socketData, 0));
                break;
            case 3:
                // NarrationTask covers the most explicit ids here (3, 4, 15, 17, 20, 21, 24, 25
                // and 27), each with its own selector.
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 1));
                break;
            case 4:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 10));
                break;
            case 5:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 7));
                break;
            case 6:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 6));
                break;
            case 7:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 1));
                break;
            case 8:
                AppUtils.runOnUiThread(new RoomActionRunnable(target, socketData, 2));
                break;
            case 9:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 4));
                break;
            case 10:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 26));
                break;
            case 11:
                // Selector 23 appears three times in this table: with RoomEventTask here, with
                // NarrationTask in case 24 and with RoomActionTask in case 26. Its meaning depends
                // on the class.
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 23));
                break;
            case 12:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 13));
                break;
            case 13:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 16));
                break;
            case 14:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 8));
                break;
            case 15:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 0));
                break;
            case 16:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 25));
                break;
            case 17:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 14));
                break;
            case 18:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 9));
                break;
            case 19:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 10));
                break;
            case 20:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 15));
                break;
            case 21:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 17));
                break;
            case 22:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 27));
                break;
            case 23:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 13));
                break;
            case 24:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 23));
                break;
            case 25:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 12));
                break;
            case 26:
                AppUtils.runOnUiThread(new RoomActionTask(target, socketData, 23));
                break;
            case 27:
                AppUtils.runOnUiThread(new NarrationTask(target, socketData, 6));
                break;
            case 28:
                AppUtils.runOnUiThread(new StateUpdateTask(target, socketData, 11));
                break;
            // The default uses RoomEventTask with 27, while ServerPushRouterB's uses 10. The
            // two routers do not route the same eventId alike.
            default:
                AppUtils.runOnUiThread(new RoomEventTask(target, socketData, 27));
                break;
        }
    }
}
