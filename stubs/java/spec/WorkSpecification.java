package spec;

/*
 * Stand-in for WorkManager's WorkSpec (written from app/background/TaskRunnable): its id and the
 * worker class.
 */
public class WorkSpecification {
    public String id;
    public String workerClassName;
}
