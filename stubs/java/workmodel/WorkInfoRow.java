package workmodel;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class WorkInfoRow {
    public String id;
    public workcore.WorkState state;
    public workcore.WorkData output;
    public int runAttemptCount;
    public java.util.List tags;
    public java.util.List names;
}
