package loaders;

/*
 * Stand-in for Glide's ModelLoader (shortened, written from its caller app/heartbeat/CompatShim):
 * a loader of data for a model; the loaders hand on to the one they wrap, if any.
 */
public class Loader {
    public final Loader wrapped;
    public final int kind;

    public Loader(Loader wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    public boolean handles(Object model) {
        return wrapped != null && wrapped.handles(model);
    }
}
