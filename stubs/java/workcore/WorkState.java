package workcore;

/*
 * Stand-in for WorkManager's work state (WorkInfo.State under a short name), written from its
 * callers in app/tasks (WorkTask); the order gives the stored codes.
 */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
