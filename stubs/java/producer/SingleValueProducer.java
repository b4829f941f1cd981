package producer;

/*
 * Stand-in for RxJava 1's SingleProducer (emits its value and completes on the first request) (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class SingleValueProducer {
    private final reactive.Sink child;
    private final Object value;
    private final java.util.concurrent.atomic.AtomicBoolean once = new java.util.concurrent.atomic.AtomicBoolean();

    public SingleValueProducer(reactive.Sink child, Object value) {
        this.child = child;
        this.value = value;
    }

    public void request(long n) {
        if (n > 0 && once.compareAndSet(false, true)) {
            if (child.subscriptions.isDisposed()) {
                return;
            }
            try {
                child.onNext(value);
            } catch (Throwable e) {
                child.onError(e);
                return;
            }
            if (!child.subscriptions.isDisposed()) {
                child.onCompleted();
            }
        }
    }
}
