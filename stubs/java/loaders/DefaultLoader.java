package loaders;

/*
 * Stand-in for Glide's UnitModelLoader (shortened, written from its caller
 * app/heartbeat/CompatShim): hands the model itself on as the data.
 */
public class DefaultLoader extends Loader {
    public DefaultLoader(int kind) {
        super(null, kind);
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
