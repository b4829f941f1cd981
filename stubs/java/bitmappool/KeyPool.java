package bitmappool;

/*
 * Stand-in for Glide's package-private AttributeStrategy.KeyPool (a queue of reusable keys), not reachable in the served jar.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class KeyPool {
    public final java.util.Queue queue = new java.util.ArrayDeque();

    public KeyPool(int unused) {
    }

    public PoolKey create() {
        return new AttributeKey(this);
    }

    public void offer(PoolKey key) {
        if (queue.size() < 20) {
            queue.offer(key);
        }
    }
}
