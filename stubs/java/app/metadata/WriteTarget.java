package app.metadata;

/*
 * Stand-in for a type of Firebase Crashlytics (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class WriteTarget {
    public Object key;
    public Object writer;
}
