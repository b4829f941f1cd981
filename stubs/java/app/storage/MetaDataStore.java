package app.storage;

/*
 * Stand-in for a type of Firebase Crashlytics (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class MetaDataStore {
    public void writeKeyData(String arg0, java.util.Map arg1, boolean arg2) { }
    public static void markEmpty(java.io.File arg0, String arg1) { }
    public static String rolloutsToJson(java.util.List arg0) { return null; }
    public static void safeDelete(java.io.File arg0) { }
    public app.storage.MetaDataStore.FileStore fileStore;
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
    public static class FileStore { public java.io.File root; public java.io.File getSessionFile(String sessionId, String name) { return new java.io.File(new java.io.File(root, sessionId), name); } }
}
