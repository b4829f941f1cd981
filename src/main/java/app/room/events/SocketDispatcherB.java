package app.room.events;

import Models.SocketDataModel;


import app.game.ViewModelHolder;

import utils.AppUtils;

/**
 * This class uses the same pattern as SocketDispatcherA, with actions 0 to 6 given their own
 * branch.
 */
public final class SocketDispatcherB implements SocketDataHandler {

    public final int action;
    public final ViewModelHolder context;

    public SocketDispatcherB(ViewModelHolder context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        ViewModelHolder context = this.context;
        // Action numbers here are independent of SocketDispatcherA. Action 0 means RoomEventTask
        // with 25 here but RoomActionTask with 2 there, so the class and the action together
        // select the handler.
        switch (this.action) {
            case 0:
                AppUtils.runOnUiThread(new RoomEventTask(context, socketDataModel, 25));
                return;
            case 1:
                AppUtils.runOnUiThread(new RoomEventTask(context, socketDataModel, 14));
                return;
            case 2:
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 12));
                return;
            case 3:
                AppUtils.runOnUiThread(new NarrationTask(context, socketDataModel, 19));
                return;
            case 4:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 26));
                return;
            case 5:
                AppUtils.runOnUiThread(new StateUpdateTask(context, socketDataModel, 29));
                return;
            case 6:
                AppUtils.runOnUiThread(new RoomEventTask(context, socketDataModel, 11));
                return;
            // Every action outside 0 to 6 runs RoomActionTask with 4, and no value is rejected.
            default:
                AppUtils.runOnUiThread(new RoomActionTask(context, socketDataModel, 4));
                return;
        }
    }
}
