package loaders;

/*
 * Stand-in for a Glide model loader that turns its model into a Uri and hands on to a
 * Uri-to-stream loader (shortened, written from its caller app/heartbeat/CompatShim).
 */
public class RemoveSeatRunnable extends Loader {
    public RemoveSeatRunnable(Loader uriLoader, int kind) {
        super(uriLoader, kind);
    }
}
