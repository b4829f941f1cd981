package scheduling;

/* Stand-in for an entry with a deadline (written from app/background/TaskRunnable kind 28). */
public class ScheduledEntry {
    public final long deadlineNanos;

    public ScheduledEntry(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }
}
