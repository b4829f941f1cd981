package work;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class WorkHost {
    public workmodel.WorkDatabase database;
    public work.WorkHost.Processor processor;
    public interface Processor { void enqueue(String id, app.tasks.StartExtras extras); }
}
