package workmodel;

/* Stand-in for WorkManager's WorkProgress row (written from app/messaging/SharedStateHolder). */
public class ProgressEntry {
    public final String workSpecId;
    public final Object progress;

    public ProgressEntry(String workSpecId, Object progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
