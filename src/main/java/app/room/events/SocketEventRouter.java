/*
 * Forwards each socket payload for one ViewModelHolder to a task posted through
 * AppUtils.runOnUiThread. Most cases build one of four task types, NarrationTask, RoomActionTask,
 * RoomEventTask or StateUpdateTask, from the holder, the payload and a tag, and two cases use
 * their own task types. The router keeps no state beyond its two final fields and never reads or
 * checks the payload itself.
 */
package app.room.events;

import Models.SocketDataModel;


import app.game.ViewModelHolder;

import utils.AppUtils;

/**
 * Routes each socket push for one ViewModelHolder. The variant, fixed per instance, picks which
 * task and numeric tag handle the payload on the UI thread.
 */
public final class SocketEventRouter implements SocketDataHandler {
    /**
     * Handed to every task; the router itself reads only its appUtils field, in cases 2 and 24.
     */
    public final ViewModelHolder target;
    /**
     * Fixed at construction, so one instance always routes to the same task type and tag.
     */
    public final int variant;

    public SocketEventRouter(ViewModelHolder viewModelHolder, int i) {
        this.variant = i;
        this.target = viewModelHolder;
    }

    /**
     * Each call posts exactly one task; by count there are six NarrationTask cases, seven each of
     * RoomActionTask and StateUpdateTask, seven RoomEventTask cases plus the default, and one each
     * of RoomActionRunnable and RoomViewTask.
     */
    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        // Variants 0 through 28 are listed, and any other value falls to the default
        // (RoomEventTask, 8). Tags repeat across tasks: 20 is used with NarrationTask,
        // RoomActionTask and RoomEventTask. A case is therefore identified by task plus tag.
        switch (this.variant) {
            case 0:
                ViewModelHolder viewModelHolder = this.target;
                AppUtils.runOnUiThread(new NarrationTask(viewModelHolder, socketDataModel, 20));
                break;
            case 1:
                ViewModelHolder viewModelHolder2 = this.target;
                AppUtils.runOnUiThread(new RoomActionTask(viewModelHolder2, socketDataModel, 20));
                break;
            case 2:
                // Cases 2 and 24 post tasks of their own.
                // Case 2 passes the payload on with tag 4, while case 24 does not pass the payload
                // at all.
                AppUtils appUtils = (AppUtils) this.target.appUtils;
                // If target.appUtils is not an AppUtils the cast above throws ClassCastException,
                // and if it is null the getClass call below throws NullPointerException, so
                // nothing is posted in either case; posting goes through the static
                // AppUtils.runOnUiThread.
                RoomActionRunnable serverPushTask2 = new RoomActionRunnable(this.target, socketDataModel, 4);
                appUtils.getClass();
                AppUtils.runOnUiThread(serverPushTask2);
                break;
            case 3:
                ViewModelHolder viewModelHolder3 = this.target;
                // Tag 24 also appears with StateUpdateTask in case 6, so task type and tag must
                // move together when a case is changed.
                AppUtils.runOnUiThread(new RoomEventTask(viewModelHolder3, socketDataModel, 24));
                break;
            case 4:
                ViewModelHolder viewModelHolder4 = this.target;
                AppUtils.runOnUiThread(new RoomActionTask(viewModelHolder4, socketDataModel, 5));
                break;
            case 5:
                ViewModelHolder viewModelHolder5 = this.target;
                AppUtils.runOnUiThread(new RoomActionTask(viewModelHolder5, socketDataModel, 6));
                break;
            case 6:
                ViewModelHolder viewModelHolder6 = this.target;
                AppUtils.runOnUiThread(new StateUpdateTask(viewModelHolder6, socketDataModel, 24));
                break;
            case 7:
                ViewModelHolder viewModelHolder7 = this.target;
                AppUtils.runOnUiThread(new RoomEventTask(viewModelHolder7, socketDataModel, 17));
                break;
            case 8:
                ViewModelHolder viewModelHolder8 = this.target;
                AppUtils.runOnUiThread(new RoomActionTask(viewModelHolder8, socketDataModel, 15));
                break;
            case 9:
                ViewModelHolder viewModelHolder9 = this.target;
                // Tag 28 is used three times: RoomEventTask here, RoomActionTask in case 15 and
                // StateUpdateTask in case 25.
                AppUtils.runOnUiThread(new RoomEventTask(viewModelHolder9, socketDataModel, 28));
                break;
            case 10:
                ViewModelHolder viewModelHolder10 = this.target;
                AppUtils.runOnUiThread(new NarrationTask(viewModelHolder10, socketDataModel, 22));
                break;
            case 11:
                ViewModelHolder viewModelHolder11 = this.target;
                // Tag 7 also appears with StateUpdateTask in case 19 and RoomActionTask in case
                // 27.
                AppUtils.runOnUiThread(new NarrationTask(viewModelHolder11, socketDataModel, 7));
                break;
            case 12:
                ViewModelHolder viewModelHolder12 = this.target;
                // Tag 4 recurs in case 2 with RoomActionRunnable and in case 28 with
                // StateUpdateTask.
                AppUtils.runOnUiThread(new NarrationTask(viewModelHolder12, socketDataModel, 4));
                break;
            case 13:
                ViewModelHolder viewModelHolder13 = this.target;
                // Example: variant 13 posts StateUpdateTask with tag 25, and no other case uses
                // 25.
                AppUtils.runOnUiThread(new StateUpdateTask(viewModelHolder13, socketDataModel, 25));
                break;
            case 14:
                ViewModelHolder viewModelHolder14 = this.target;
                AppUtils.runOnUiThread(new RoomEventTask(viewModelHolder14, socketDataModel, 3));
                break;
            case 15:
                ViewModelHolder viewModelHolder15 = this.target;
                AppUtils.runOnUiThread(new RoomActionTask(viewModelHolder15, socketDataModel, 28));
                break;
            case 16:
                ViewModelHolder viewModelHolder16 = this.target;
                AppUtils.runOnUiThread(new RoomEventTask(viewModelHolder16, socketDataModel, 20));
                break;
            case 17:
                ViewModelHolder viewModelHolder17 = this.target;
                AppUtils.runOnUiThread(new RoomActionTask(viewModelHolder17, socketDataModel, 10));
                break;
            case 18:
                ViewModelHolder viewModelHolder18 = this.target;
                AppUtils.runOnUiThread(new StateUpdateTask(viewModelHolder18, socketDataModel, 21));
                break;
            case 19:
                ViewModelHolder viewModelHolder19 = this.target;
                AppUtils.runOnUiThread(new StateUpdateTask(viewModelHolder19, socketDataModel, 7));
                break;
            case 20:
                ViewModelHolder viewModelHolder20 = this.target;
                AppUtils.runOnUiThread(new NarrationTask(viewModelHolder20, socketDataModel, 13));
                break;
            case 21:
                ViewModelHolder viewModelHolder21 = this.target;
                // Tag 15 is shared with RoomActionTask in case 8, and tag 21 in the next case is
                // shared with StateUpdateTask in case 18.
                AppUtils.runOnUiThread(new RoomEventTask(viewModelHolder21, socketDataModel, 15));
                break;
            case 22:
                ViewModelHolder viewModelHolder22 = this.target;
                AppUtils.runOnUiThread(new RoomEventTask(viewModelHolder22, socketDataModel, 21));
                break;
            case 23:
                ViewModelHolder viewModelHolder23 = this.target;
                AppUtils.runOnUiThread(new StateUpdateTask(viewModelHolder23, socketDataModel, 1));
                break;
            case 24:
                // Same cast and null check as case 2, before the task is posted.
                AppUtils appUtils2 = (AppUtils) this.target.appUtils;
                RoomViewTask serverPushTask = new RoomViewTask(this.target, 1);
                appUtils2.getClass();
                AppUtils.runOnUiThread(serverPushTask);
                break;
            case 25:
                ViewModelHolder viewModelHolder24 = this.target;
                AppUtils.runOnUiThread(new StateUpdateTask(viewModelHolder24, socketDataModel, 28));
                break;
            case 26:
                ViewModelHolder viewModelHolder25 = this.target;
                AppUtils.runOnUiThread(new NarrationTask(viewModelHolder25, socketDataModel, 16));
                break;
            case 27:
                ViewModelHolder viewModelHolder26 = this.target;
                AppUtils.runOnUiThread(new RoomActionTask(viewModelHolder26, socketDataModel, 7));
                break;
            case 28:
                ViewModelHolder viewModelHolder27 = this.target;
                AppUtils.runOnUiThread(new StateUpdateTask(viewModelHolder27, socketDataModel, 4));
                break;
            default:
                ViewModelHolder viewModelHolder28 = this.target;
                // Example: variant 29 or -1 lands here and posts RoomEventTask with tag 8, a tag
                // no numbered case uses.
                AppUtils.runOnUiThread(new RoomEventTask(viewModelHolder28, socketDataModel, 8));
                break;
        }
    }
}
