package streams;

import java.util.concurrent.atomic.AtomicLong;

/*
 * Stand-in for a reactive subscriber that emits as many items as were requested (not served),
 * written from its caller app/messaging/SettingsStore: the requested count and the drain step that
 * hands queued items on while the count lasts.
 */
public class DemandSubscriber {
    public final AtomicLong requested = new AtomicLong();
    public final java.util.ArrayDeque<Object> queue = new java.util.ArrayDeque<>();
    public final java.util.List<Object> delivered = new java.util.ArrayList<>();

    public synchronized void drain() {
        while (!queue.isEmpty() && requested.get() > 0) {
            delivered.add(queue.poll());
            if (requested.get() != Long.MAX_VALUE) {
                requested.decrementAndGet();
            }
        }
    }
}
