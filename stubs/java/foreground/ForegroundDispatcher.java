package foreground;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class ForegroundDispatcher {
    public final Object lock = new Object();
    public final java.util.Map<String, workmodel.WorkSpecEntry> workSpecsById = new java.util.HashMap<>();
    public final java.util.Set<workmodel.WorkSpecEntry> trackedSpecs = new java.util.HashSet<>();
    public foreground.ForegroundDispatcher.Tracker constraintTracker;
    public interface Tracker { void replace(Iterable<workmodel.WorkSpecEntry> specs); }
}
