package storage;

/*
 * Stand-in for a type of Room/WorkManager (internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class LocalDatabase {
    public void assertNotSuspended() { }
}
