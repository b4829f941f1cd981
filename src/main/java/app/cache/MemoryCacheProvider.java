/*
 * Returns Glide's no-op transition for every data source, so images appear without animation
 * wherever they come from.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

public final class MemoryCacheProvider implements CacheProvider {

    @Override
    public final Transition create(DataSource type) {
        return NoTransition.get();
    }
}
