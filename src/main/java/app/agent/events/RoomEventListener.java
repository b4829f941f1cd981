/*
 * Receives socket data and hands it to the UI thread by wrapping it, with the shared
 * StateEventBinder, in a ZodiacBombEventTask. The listener's own kind, fixed at construction,
 * picks the task kind through a fixed table, so one class can serve as several distinct handlers.
 */
package app.agent.events;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import utils.AppUtils;

public final class RoomEventListener implements SocketDataHandler {
    /**
     * Listener kinds 0 to 14 each have a case, and 15 or any other value falls to the default,
     * yielding task kind 8. The sixteen task kinds produced are 0 to 15 with no repeats.
     */
    public final int kind;
    public final StateEventBinder controller;

    public RoomEventListener(StateEventBinder controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        StateEventBinder stateEventBinder = this.controller;
        // The table is not the identity. For example, listener kind 0 creates task kind 11 and
        // kind 13 creates task kind 2, so changing a handler means editing this table, not
        // assuming equal numbers.
        switch (this.kind) {
            case 0:
                // The handler only builds the task and passes it to AppUtils.runOnUiThread. The
                // binder and the payload are captured now and used when the task runs.
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 11));
                break;
            case 1:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 3));
                break;
            case 2:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 0));
                break;
            case 3:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 7));
                break;
            case 4:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 13));
                break;
            case 5:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 1));
                break;
            case 6:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 4));
                break;
            case 7:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 14));
                break;
            case 8:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 6));
                break;
            case 9:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 15));
                break;
            case 10:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 12));
                break;
            case 11:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 10));
                break;
            case 12:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 9));
                break;
            case 13:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 2));
                break;
            case 14:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 5));
                break;
            default:
                AppUtils.runOnUiThread(new ZodiacBombEventTask(stateEventBinder, socketDataModel, 8));
                break;
        }
    }
}
