package loaders;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for Glide's MultiModelLoaderFactory (shortened, written from its caller
 * app/heartbeat/CompatShim): the loader registered for a model and data class.
 */
public class AttachListener {
    public final Map<String, Loader> loaders = new HashMap<>();

    public Loader loaderFor(Class model, Class data) {
        Loader loader = loaders.get(model.getName() + "->" + data.getName());
        return loader != null ? loader : new DefaultLoader(0);
    }
}
