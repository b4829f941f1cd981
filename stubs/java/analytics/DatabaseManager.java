package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class DatabaseManager {
    public java.util.HashMap configs;
    public analytics.DatabaseManager.Cache evaluatorCache;
    public static class Cache { public Object lookup(String appId) { return null; } }
}
