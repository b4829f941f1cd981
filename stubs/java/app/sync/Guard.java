package app.sync;

/*
 * Stand-in for a type of Firebase/datatransport internals (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class Guard {
}
