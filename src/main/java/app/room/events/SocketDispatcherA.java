/*
 * Routes socket payloads to UI-thread tasks. Each instance is bound to one ViewModelHolder and one
 * action when it is built. onSocketData does no work itself: it wraps the incoming
 * SocketDataModel, the holder and a code into RoomActionTask, StateUpdateTask, RoomEventTask,
 * NarrationTask or RoomActionRunnable and passes it to AppUtils.runOnUiThread.
 */
package app.room.events;

import Models.SocketDataModel;


import app.game.ViewModelHolder;

import utils.AppUtils;

/**
 * Serves many socket events with one class. The action fixed at construction picks which task
 * runs on the UI thread and which int it gets. The same int recurs across tasks (0 goes with
 * RoomActionTask, RoomEventTask and StateUpdateTask), so a branch is identified by the task and
 * number together.
 */
public final class SocketDispatcherA implements SocketDataHandler {

    /**
     * Fixed at construction. Values 0 to 28 have their own branches, and any other value falls to
     * the default.
     */
    public final int action;
    /**
     * Shared with every task this instance creates. The dispatcher only passes it on.
     */
    public final ViewModelHolder context;

    public SocketDispatcherA(ViewModelHolder context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        ViewModelHolder context = this.context;
        switch (this.action) {
            case 0:
                // Example: an instance built with action 0 queues RoomActionTask with 2, while
                // action 4 queues RoomActionTask with 0, so the code is not the action number.
                // Within each task class the codes used here never repeat, so a task class and
                // code together lead back to one action.
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 2));
                return;
            case 1:
                // The StateUpdateTask codes used in this switch are 0, 8, 14, 16, 17, 18, 19, 22
                // and 27.
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 16));
                return;
            case 2:
                AppUtils.runOnUiThread(new RoomEventTask(context, socketDataModel, 26));
                return;
            case 3:
                AppUtils.runOnUiThread(new NarrationTask(context, socketDataModel, 25));
                return;
            case 4:
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 0));
                return;
            case 5:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 27));
                return;
            case 6:
                AppUtils.runOnUiThread(new RoomEventTask(context, socketDataModel, 0));
                return;
            case 7:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 17));
                return;
            case 8:
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 19));
                return;
            case 9:
                // Action 9 is the only branch that queues a RoomActionRunnable.
                AppUtils.runOnUiThread(new RoomActionRunnable(context, socketDataModel, 3));
                return;
            case 10:
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 1));
                return;
            case 11:
                AppUtils.runOnUiThread(new RoomEventTask(context, socketDataModel, 5));
                return;
            case 12:
                AppUtils.runOnUiThread(new RoomEventTask(context, socketDataModel, 19));
                return;
            case 13:
                AppUtils.runOnUiThread(new RoomEventTask(context, socketDataModel, 16));
                return;
            case 14:
                // Actions 14, 18 and 22 pass their own number as the code. In the other branches
                // the two differ.
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 14));
                return;
            case 15:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 19));
                return;
            case 16:
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 18));
                return;
            case 17:
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 11));
                return;
            case 18:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 18));
                return;
            case 19:
                AppUtils.runOnUiThread(new NarrationTask(context, socketDataModel, 28));
                return;
            case 20:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 14));
                return;
            case 21:
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 29));
                return;
            case 22:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 22));
                return;
            case 23:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 8));
                return;
            case 24:
                AppUtils.runOnUiThread(new NarrationTask(context, socketDataModel, 2));
                return;
            case 25:
                AppUtils.runOnUiThread(new NarrationTask(context, socketDataModel, 5));
                return;
            case 26:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 0));
                return;
            case 27:
                AppUtils.runOnUiThread(new NarrationTask(context, socketDataModel, 29));
                return;
            case 28:
                AppUtils.runOnUiThread(new NarrationTask(context, socketDataModel, 27));
                return;
            // Unknown actions are not rejected. They run NarrationTask with 3.
            default:
                // No listed action passes 3 to NarrationTask, so this call comes only from an
                // action outside 0 to 28.
                AppUtils.runOnUiThread(new NarrationTask(context, socketDataModel, 3));
                return;
        }
    }
}
