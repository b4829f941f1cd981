/*
 * Routes a socket payload to one UI-thread task chosen by the type fixed at construction. Types 0
 * to 3 each build a VoiceListFactory event with their own code, and every other type runs a
 * ShahnamehDecisionTask with mode 1.
 */
package app.agent.events;

import helpers.VoiceListFactory;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import utils.AppUtils;

public final class DayActionListener implements SocketDataHandler {
    /**
     * Fixed per instance, so one listener always takes the same branch, and both factory arguments
     * receive the same binder.
     */
    public final int type;
    public final StateEventBinder context;

    public DayActionListener(StateEventBinder context, int type) {
        this.type = type;
        this.context = context;
    }

    // Each type posts its own room event to the UI thread
    @Override
    public final void onSocketData(SocketDataModel model) {
        switch (this.type) {
            case 0:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 21));
                return;
            case 1:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 26));
                return;
            case 2:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 28));
                return;
            case 3:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 13));
                return;
            // Any value outside 0 to 3, negative ones included, lands here.
            default:
                AppUtils.runOnUiThread(new ShahnamehDecisionTask(this.context, model, 1));
                return;
        }
    }
}
