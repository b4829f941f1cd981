/*
 * Posts a TaskRunnable that wraps this notifier to the main looper, so work tied to the stored
 * ActionCallback runs on the UI thread. Kind 0 posts code 19 and any other kind posts code 20.
 */
package app.room.events;

import android.os.Handler;
import android.os.Looper;

import app.background.TaskRunnable;
import api.ActionCallback;

public final class MainThreadNotifier implements Runnable {

    public final int kind;
    public final ActionCallback callback;

    public MainThreadNotifier(ActionCallback actionCallback, int i) {
        this.kind = i;
        this.callback = actionCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 19));
                break;
            default:
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 20));
                break;
        }
    }
}
