/*
 * Picks the Glide transition for a loaded image. Images from the memory cache appear with no
 * transition. Images from any other source share one cross-fade transition.
 */
package app.cache;

import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

public final class DiskCacheProvider implements CacheProvider {

    /**
     * Passed, together with enabled, as the two constructor arguments of the shared
     * DrawableCrossFadeTransition.
     */
    public final int size;
    public final boolean enabled;
    /**
     * Null until the first source that is not the memory cache; once built, the same instance is
     * returned for every later such source.
     */
    public DrawableCrossFadeTransition diskCache;

    public DiskCacheProvider(int size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public final Transition create(DataSource type) {
        Transition result;
        if (type == DataSource.MEMORY_CACHE) {
            result = NoTransition.get();
        } else {
            // The disk cache is created lazily on first use
            if (diskCache == null) {
                DrawableCrossFadeTransition cache = new DrawableCrossFadeTransition(this.size, this.enabled);
                diskCache = cache;
            }

            result = diskCache;
        }

        return result;
    }
}
