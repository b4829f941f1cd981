package pool;

import java.util.ArrayDeque;

/*
 * Stand-in for androidx core's Pools.SimplePool (written from app/messaging/SharedStateHolder): up
 * to a maximum of released objects kept for reuse.
 */
public class ObjectPool {
    public final int maxSize;
    public final int kind;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObjectPool(int maxSize, int kind) {
        this.maxSize = maxSize;
        this.kind = kind;
    }

    public synchronized Object acquire() {
        return items.poll();
    }

    public synchronized boolean release(Object item) {
        if (items.size() >= maxSize || items.contains(item)) {
            return false;
        }
        items.push(item);
        return true;
    }
}
