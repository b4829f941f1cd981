package app.cache;

import source.CacheType;

public final class MemoryCacheProvider implements CacheProvider {

    @Override
    public final ActionTarget create(CacheType type) {
        // Ignores the requested type; every call returns the shared memory cache.
        return MemoryCache.instance;
    }
}
