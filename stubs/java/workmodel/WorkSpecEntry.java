package workmodel;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class WorkSpecEntry {
    public boolean hasConstraints() { return false; }
    public String workerClassName;
    public static functions.Mapper INFO_MAPPER = rows -> rows;
}
