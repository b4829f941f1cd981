/*
 * Routes a night-action socket message to a MythicEventTask and posts it with
 * AppUtils.runOnUiThread. The fixed action code chooses the task variant: 0→1, 1→4, 2→3, 3→0, and
 * any other code→2. This reaches each of the variants 0–4 once.
 */
package app.agent.events;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import utils.AppUtils;

public final class NightActionHandler implements SocketDataHandler
{
    /**
     * Set once in the constructor and read only by the switch in onSocketData.
     */
    public final int action;
    public final StateEventBinder binder;
    
    public NightActionHandler(final StateEventBinder binder, final int action) {
        this.action = action;
        this.binder = binder;
    }
    
    @Override
    public final void onSocketData(final SocketDataModel socketDataModel) {
        // Read into a local once, so all branches pass the same binder reference.
        final StateEventBinder binder = this.binder;
        // Each handler id maps to its own night action task, run on the UI thread
        switch (this.action) {
            case 0: {
                final MythicEventTask task = new MythicEventTask(binder, socketDataModel, 1);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 1: {
                final MythicEventTask task = new MythicEventTask(binder, socketDataModel, 4);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 2: {
                final MythicEventTask task = new MythicEventTask(binder, socketDataModel, 3);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 3: {
                final MythicEventTask task = new MythicEventTask(binder, socketDataModel, 0);
                AppUtils.runOnUiThread(task);
                break;
            }
            // Reached by any code other than 0–3, including negatives, and builds variant 2.
            default: {
                final MythicEventTask task = new MythicEventTask(binder, socketDataModel, 2);
                AppUtils.runOnUiThread(task);
                break;
            }
        }
    }
}
