/*
 * Routes one socket payload to a UI-thread task chosen by the type fixed at construction. Types 3,
 * 9 and 12, plus every type outside 0 to 28, run a ShahnamehDecisionTask with modes 0, 3, 2 and 4.
 * The other 26 types each build a VoiceListFactory event with a distinct code. With
 * DayActionListener's codes 13, 21, 26 and 28 and its mode 1, the two listeners use every event
 * code from 0 to 29 and every decision mode from 0 to 4 exactly once, so a new case should take an
 * unused value.
 */
package app.agent.events;

import helpers.VoiceListFactory;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import utils.AppUtils;

public final class NightActionListener implements SocketDataHandler {
    /**
     * Fixed per instance. The mapping is not monotonic, for example type 0 gives code 6 and type
     * 16 gives code 1, so read the table case by case rather than assuming an offset.
     */
    public final int type;
    public final StateEventBinder context;

    public NightActionListener(StateEventBinder context, int type) {
        this.type = type;
        this.context = context;
    }

    // Each type posts its own room event to the UI thread
    @Override
    public final void onSocketData(SocketDataModel model) {
        // Every branch returns right after posting, so exactly one task is posted per payload.
        switch (this.type) {
            case 0:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 6));
                return;
            case 1:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 10));
                return;
            case 2:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 3));
                return;
            case 3:
                // First of three explicit cases that post a decision task instead of an event; it
                // uses mode 0.
                AppUtils.runOnUiThread(new ShahnamehDecisionTask(this.context, model, 0));
                return;
            case 4:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 16));
                return;
            case 5:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 25));
                return;
            case 6:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 22));
                return;
            case 7:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 15));
                return;
            case 8:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 9));
                return;
            case 9:
                // Mode 3 here, while type 12 below uses mode 2, so decision modes do not follow
                // the order of their types.
                AppUtils.runOnUiThread(new ShahnamehDecisionTask(this.context, model, 3));
                return;
            case 10:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 4));
                return;
            case 11:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 12));
                return;
            case 12:
                AppUtils.runOnUiThread(new ShahnamehDecisionTask(this.context, model, 2));
                return;
            case 13:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 11));
                return;
            case 14:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 19));
                return;
            case 15:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 14));
                return;
            case 16:
                // Types 16 and 17 map to the two lowest codes in reverse order, 1 then 0.
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 1));
                return;
            case 17:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 0));
                return;
            case 18:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 23));
                return;
            case 19:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 5));
                return;
            case 20:
                // Code 29 is the highest event code either listener passes.
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 29));
                return;
            case 21:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 7));
                return;
            case 22:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 8));
                return;
            case 23:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 17));
                return;
            case 24:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 2));
                return;
            case 25:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 20));
                return;
            case 26:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 27));
                return;
            case 27:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 24));
                return;
            case 28:
                AppUtils.runOnUiThread(VoiceListFactory.createShahnamehEvent(this.context, this.context, model, 18));
                return;
            default:
                // Any type above 28 or below 0 gets mode 4, which no other branch of either
                // listener uses.
                AppUtils.runOnUiThread(new ShahnamehDecisionTask(this.context, model, 4));
                return;
        }
    }
}
