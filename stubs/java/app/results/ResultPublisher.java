package app.results;

/*
 * Stand-in for a type of a library internal (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class ResultPublisher {
    public app.results.Outcome latest;
    public void publishError(Object arg0) { }
    public final java.util.List<app.results.ResultObserver> observers = new java.util.ArrayList<>();
}
