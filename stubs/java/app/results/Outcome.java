package app.results;

/*
 * Stand-in for a type of a library internal (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class Outcome {
    public Object value;
    public Object error;
}
