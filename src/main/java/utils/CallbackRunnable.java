/*
 * Wraps a StringCallback and a string in a Runnable so the callback can be run later; kind picks
 * the action, and only kind 0 passes the stored value to onResult.
 */
package utils;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final String value;
    public final StringCallback callback;

    public CallbackRunnable(StringCallback stringCallback, String str, int i) {
        this.kind = i;
        this.callback = stringCallback;
        this.value = str;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final StringCallback stringCallback = callback;
        // Any kind other than 0 returns without touching the callback.
        switch (kind) {
            case 0:
                stringCallback.onResult(this.value);
                return;
            default:
                return;
        }
    }
}
