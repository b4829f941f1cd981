package dispatch;

/*
 * Stand-in for an item of a worker's queue (written from app/background/TaskRunnable kind 10): the
 * work it carries.
 */
public class QueuedItem {
    public final Runnable work;

    public QueuedItem(Runnable work) {
        this.work = work;
    }
}
