/*
 * Converts a room-action socket message into a RoomActionTask and posts it with
 * AppUtils.runOnUiThread. The action code fixed at construction chooses which RoomActionTask
 * branch will run. Codes 0–14 have explicit entries and anything else falls to variant 1. The
 * table maps one-to-one onto task variants 0–15, so each RoomActionTask branch is reached by
 * exactly one code here. The handler holds no mutable state and passes the message on without
 * reading it.
 */
package app.agent.events;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import utils.AppUtils;

public final class RoomActionHandler implements SocketDataHandler
{
    /**
     * Action code from the constructor; it selects the RoomActionTask variant, not the task
     * behaviour directly.
     */
    public final int action;
    public final StateEventBinder binder;
    
    /**
     * Arguments arrive as (binder, action); RoomActionTask takes (binder, data, action) instead.
     */
    public RoomActionHandler(final StateEventBinder binder, final int action) {
        this.action = action;
        this.binder = binder;
    }
    
    @Override
    public final void onSocketData(final SocketDataModel socketDataModel) {
        // Read into a local once, so every branch hands the same binder to its task.
        final StateEventBinder binder = this.binder;
        // Each handler id maps to its own room action task, run on the UI thread
        switch (this.action) {
            // Only actions 0 and 2 keep their own number. As an example of a mismatch, action 1
            // builds variant 7, which in RoomActionTask only resets the room view.
            case 0: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 0);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 1: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 7);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 2: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 2);
                AppUtils.runOnUiThread(task);
                break;
            }
            // Action 3 builds variant 8, which resets the view and then plays a single narrator
            // clip.
            case 3: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 8);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 4: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 3);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 5: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 14);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 6: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 11);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 7: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 12);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 8: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 5);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 9: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 15);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 10: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 13);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 11: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 4);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 12: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 10);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 13: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 6);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 14: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 9);
                AppUtils.runOnUiThread(task);
                break;
            }
            // Any code above 14 or below 0 builds variant 1. That variant resets the view and,
            // when the message holds role-card info, shows the new card.
            default: {
                final RoomActionTask task = new RoomActionTask(binder, socketDataModel, 1);
                AppUtils.runOnUiThread(task);
                break;
            }
        }
    }
}
