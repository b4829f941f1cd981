/*
 * Maps each of the 29 listed event kinds, and a fallback, to a TcaActionRunnable code. It posts
 * that runnable with the received data to the UI thread, so the work runs there rather than on
 * whichever thread delivers the data. Because the kind is final, one instance always posts the
 * same code, and the data is handed on unchanged.
 */
package app.room.events;

import Models.SocketDataModel;

import utils.AppUtils;

/**
 * The defence and challenge events of a game (about, target and cover requests, choosing among
 * them, accept or deny, challenge offers) run on the UI thread as TcaActionRunnable. The kind fixed
 * at construction names the event (see StateEventBinder) and picks the runnable's code. Several
 * "finished" events share the codes that only close the open dialogs.
 */
public final class DefenseChoiceListener implements SocketDataHandler {

    /**
     * Handed unchanged to each TcaActionRunnable together with the data.
     */
    public final StateEventBinder binder;
    /**
     * Event selector fixed at construction. It is not the runnable code itself: kind 0 posts code
     * 21 and kind 1 posts code 0.
     */
    public final int kind;

    public DefenseChoiceListener(StateEventBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void onSocketData(SocketDataModel data) {
        StateEventBinder self = this.binder;
        // A new runnable is created for each delivery, so two events share nothing but the binder.
        switch (kind) {
            case 0: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 21)); return;
            case 1: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 0)); return;
            case 2: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 14)); return;
            case 3: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 17)); return;
            case 4: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 15)); return;
            case 5: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 26)); return;
            case 6: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 10)); return;
            case 7: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 16)); return;
            case 8: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 12)); return;
            case 9: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 5)); return;
            case 10: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 6)); return;
            case 11: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 1)); return;
            case 12: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 11)); return;
            case 13: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 27)); return;
            case 14: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 24)); return;
            case 15: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 25)); return;
            case 16: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 22)); return;
            case 17: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 13)); return;
            case 18: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 3)); return;
            case 19: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 28)); return;
            case 20: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 7)); return;
            case 21: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 4)); return;
            case 22: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 20)); return;
            case 23: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 8)); return;
            // Kind 24 reuses code 6 from kind 10, so both events take the same action.
            case 24: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 6)); return;
            case 25: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 23)); return;
            case 26: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 18)); return;
            case 27: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 19)); return;
            // Kind 28 reuses code 8 from kind 23.
            case 28: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 8)); return;
            // Any kind outside 0 to 28, negative ones included, posts code 2.
            default: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 2)); return;
        }
    }
}
