package avatars;

import loaders.AttachListener;
import loaders.Loader;

/*
 * Stand-in for Glide's ModelLoaderFactory (shortened, written from its implementer
 * app/heartbeat/CompatShim): builds a loader from the registry of loaders.
 */
public interface AvatarRunnable {
    Loader build(AttachListener registry);
}
