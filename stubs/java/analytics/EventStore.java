package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class EventStore {
    public void assertWorkerThread() { }
    public void assertInitialized() { }
    public analytics.AppMeasurementImpl measurement;
    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
    public analytics.EventStore.Owner owner;
    public static class Owner { public analytics.EventUtils eventUtils; }
}
