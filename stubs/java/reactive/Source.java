package reactive;

/*
 * Stand-in for RxJava 1's Observable (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public class Source {
    public final SubscribeHandler onSubscribe;

    public Source(SubscribeHandler onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public void subscribe(Sink subscriber) {
        onSubscribe.subscribe(subscriber);
    }
}
