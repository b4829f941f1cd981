/*
 * Boxes an event with its subscription and a next link for queuing. Boxes are recycled from a
 * shared list: obtain takes the last pooled box under the list's lock, or allocates a new one when
 * the list is empty.
 */
package app.callback;

import java.util.ArrayList;

public final class PendingPost {
    public final static ArrayList pool = new ArrayList();
    public Object event;
    public Subscription subscription;
    public PendingPost next;

    /** Obtain a free box .*/
    public static PendingPost obtain(Object event, Subscription subscription) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                // Taking from the end avoids shifting the list.
                PendingPost box = (PendingPost) pool.remove(size - 1);
                box.event = event;
                box.subscription = subscription;
                // A reused box may still point at an old successor, so next is cleared.
                box.next = null;
                return box;
            }
        }
        PendingPost box = new PendingPost();
        box.event = event;
        box.subscription = subscription;
        return box;
    }
}
