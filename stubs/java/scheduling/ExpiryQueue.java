package scheduling;

import java.util.concurrent.ConcurrentLinkedQueue;

/*
 * Stand-in for a queue of entries expired in deadline order (written from
 * app/background/TaskRunnable kind 28): the entries and who hears of expired ones.
 */
public class ExpiryQueue {
    public final ConcurrentLinkedQueue<ScheduledEntry> entries = new ConcurrentLinkedQueue<>();
    public final Listener listener;

    public interface Listener {
        void onExpired(ScheduledEntry entry);
    }

    public ExpiryQueue(Listener listener) {
        this.listener = listener;
    }
}
