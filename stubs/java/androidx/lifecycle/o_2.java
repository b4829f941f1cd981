package androidx.lifecycle;

/*
 * Stand-in for Lifecycle.Event under its shortened name, written from its callers in app/tasks
 * (DeferredTask); real() gives the served event of the same name.
 */
public enum o_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public Lifecycle.Event real() {
        return Lifecycle.Event.valueOf(name());
    }
}
