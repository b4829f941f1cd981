package app.cache;

import source.CacheType;

public interface CacheProvider {

    /**
     * Returns the cache target to use for the given cache type.
     */
    ActionTarget create(CacheType type);
}
