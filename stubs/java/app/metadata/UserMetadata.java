package app.metadata;

/*
 * Stand-in for a type of Firebase Crashlytics (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class UserMetadata {
    public Object userId;
    public app.storage.MetaDataStore store;
}
