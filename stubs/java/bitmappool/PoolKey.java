package bitmappool;

/*
 * Stand-in for Glide's package-private Poolable key (bitmap_recycle), not reachable in the served jar.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface PoolKey {
    void offer();
}
