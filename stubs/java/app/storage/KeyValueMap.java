package app.storage;

/*
 * Stand-in for a type of Firebase Crashlytics (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class KeyValueMap {
    public java.util.Map toMap() { return new java.util.HashMap(); }
}
