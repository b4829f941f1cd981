package app.cache;

import diskcache.DiskCache;
import source.CacheType;

public final class DiskCacheProvider implements CacheProvider {

    public final int size;
    public final boolean enabled;
    public DiskCache diskCache;

    public DiskCacheProvider(int size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public final ActionTarget create(CacheType type) {
        ActionTarget result;
        // Memory requests share the single MemoryCache instance; every other type gets this
        // provider's disk cache.
        if (type == CacheType.MEMORY_CACHE) {
            result = MemoryCache.instance;
        } else {
            // The disk cache is created lazily on first use
            if (diskCache == null) {
                DiskCache cache = new DiskCache(0);
                // Size and enabled come from the constructor, and later calls reuse this one
                // configured cache.
                cache.size = this.size;
                cache.enabled = this.enabled;
                diskCache = cache;
            }

            result = diskCache;
        }

        return result;
    }
}
