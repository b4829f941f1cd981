package app.scheduling;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class WorkScheduler {
    public boolean scheduled;
    public app.scheduling.WorkScheduler.Delegate delegate;
    public interface Delegate { void flush(); }
}
