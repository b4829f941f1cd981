package jobs;

/*
 * Stand-in for a type of Firebase Analytics (not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class MeasurementJobRunner {
    public Object service;
}
