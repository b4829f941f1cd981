package tasks;

/*
 * Stand-in for Play services' SuccessContinuation, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface TaskListener {
    PendingTask flushTasks(Object result);
}
