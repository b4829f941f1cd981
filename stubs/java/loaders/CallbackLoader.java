package loaders;

/*
 * Stand-in for a Glide model loader that hands loads to a callback (shortened, written from its
 * caller app/heartbeat/CompatShim).
 */
public class CallbackLoader extends Loader {
    public final Object callback;

    public CallbackLoader(Object callback, int kind) {
        super(null, kind);
        this.callback = callback;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
