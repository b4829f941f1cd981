package app.storage;

/*
 * Stand-in for a type of Firebase Crashlytics (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class MetadataWriter {
    public void write(String arg0, java.util.Map arg1, Object arg2) { }
}
