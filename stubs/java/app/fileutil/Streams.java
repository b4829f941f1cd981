package app.fileutil;

/*
 * Stand-in for a type of Firebase Crashlytics (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class Streams {
    public static void closeOrLog(java.io.BufferedWriter arg0, String arg1) { }
}
