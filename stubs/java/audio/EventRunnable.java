package audio;

import android.util.Log;

import app.callback.Dispatcher;

/*
 * Stand-in for media3's AudioRendererEventListener.EventDispatcher runnable (one event posted to the listener), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class EventRunnable implements Runnable {
    public final Dispatcher dispatcher;
    public final Exception exception;
    public final int kind;

    public EventRunnable(Dispatcher dispatcher, Exception exception, int kind) {
        this.dispatcher = dispatcher;
        this.exception = exception;
        this.kind = kind;
    }

    // Kind 1 is an audio sink error; it is logged for the listener.
    @Override
    public final void run() {
        Log.w("AudioRenderer", "Audio sink error", exception);
    }
}
