package runnables;

/*
 * Stand-in for media3's event dispatch lambda: hands the stats to the dispatcher's listener.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public final class EventRunnable implements Runnable {
    public final app.callback.Dispatcher dispatcher;
    public final Object value;
    public final int kind;

    public EventRunnable(app.callback.Dispatcher dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((audio.AudioEventListener) dispatcher.second).onAudioDecoderStats((audio.DecoderStats) value);
    }
}
