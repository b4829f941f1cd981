package disposal;

/*
 * Stand-in for RxJava 1's BooleanSubscription with an unsubscribe action (runs it once) (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class ActionDisposable {
    private final java.util.concurrent.atomic.AtomicReference<Runnable> action;

    public ActionDisposable(Runnable action) {
        this.action = new java.util.concurrent.atomic.AtomicReference<>(action);
    }

    public void dispose() {
        Runnable current = action.getAndSet(null);
        if (current != null) {
            current.run();
        }
    }

    public boolean isDisposed() {
        return action.get() == null;
    }
}
