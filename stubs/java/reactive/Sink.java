package reactive;

/*
 * Stand-in for RxJava 1's Subscriber (its subscriptions, and a producer that is asked for everything at once) (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public abstract class Sink implements Receiver {
    public final tracking.DisposableList subscriptions = new tracking.DisposableList();

    @Override
    public abstract void onNext(Object t);

    public void setProducer(producer.SingleValueProducer producer) {
        producer.request(Long.MAX_VALUE);
    }

    public void unsubscribe() {
        subscriptions.dispose();
    }
}
