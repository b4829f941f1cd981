package app.taskutil;

/*
 * Stand-in for a type of Firebase/play-services tasks (internals under short names), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class TaskUtils {
    public static app.async.PendingResult completed(Object value) { app.async.PendingResult result = new app.async.PendingResult(); result.value = value; return result; }
    public static app.async.PendingResult whenAll(app.async.PendingResult first, app.async.PendingResult second) { return new app.async.PendingResult(); }
}
