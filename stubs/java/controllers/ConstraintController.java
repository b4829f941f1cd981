package controllers;

/*
 * Stand-in for a WorkManager (constraint controller) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public class ConstraintController {
    public Object currentValue;
    public Object callback;
    public Object lastReported;

    public void updateCallback(Object callback, Object value) {
        lastReported = callback == null ? null : value;
    }
}
