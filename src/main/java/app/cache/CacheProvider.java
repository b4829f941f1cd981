/*
 * Maps a Glide data source to the transition used when showing an image.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public interface CacheProvider {

    Transition create(DataSource type);
}
