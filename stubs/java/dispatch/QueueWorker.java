package dispatch;

import java.util.concurrent.LinkedBlockingQueue;

/*
 * Stand-in for a worker thread's queue (written from app/background/TaskRunnable kind 10): items
 * are taken one at a time, waiting while the queue is empty, and handled in order.
 */
public class QueueWorker {
    public final ItemQueue queue = new ItemQueue();

    public static final class ItemQueue {
        private final LinkedBlockingQueue<QueuedItem> items = new LinkedBlockingQueue<>();

        public void add(QueuedItem item) {
            items.add(item);
        }

        public QueuedItem remove() throws InterruptedException {
            return items.take();
        }
    }

    public void handle(QueuedItem item) {
        item.work.run();
    }
}
