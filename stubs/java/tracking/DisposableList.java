package tracking;

/*
 * Stand-in for RxJava 1's SubscriptionList (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class DisposableList {
    private java.util.List<disposal.ActionDisposable> items = new java.util.ArrayList<>();
    private volatile boolean disposed;

    public synchronized void add(disposal.ActionDisposable item) {
        if (disposed) {
            item.dispose();
            return;
        }
        items.add(item);
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        java.util.List<disposal.ActionDisposable> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            current = items;
            items = null;
        }
        for (disposal.ActionDisposable item : current) {
            item.dispose();
        }
    }
}
