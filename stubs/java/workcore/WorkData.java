package workcore;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class WorkData {
    public static workcore.WorkData fromBytes(byte[] bytes) { return new workcore.WorkData(); }
    // Added by the hubs part (app/background/TaskRunnable): the empty data and the values by key.
    public static final workcore.WorkData EMPTY = new workcore.WorkData();
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();
}
