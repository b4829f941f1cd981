package work;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class WorkRunner {
    public void onWorkFinished() { }
    public static final String TAG = "WorkerWrapper";
    public workmodel.WorkSpecEntry workSpec;
    public concurrent.PendingResult workerFuture;
    public work.WorkRunner.Worker worker;
    public workcore.WorkResult result;
    public interface Worker { concurrent.PendingResult startWork(); }
}
