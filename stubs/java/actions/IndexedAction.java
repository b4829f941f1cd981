package actions;

/*
 * Stand-in for RxJava 1's subject unsubscribe action (kind 1 removes the subscriber from the subject) (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class IndexedAction implements Runnable {
    public final app.subject.PublishSubject subject;
    public final int kind;
    public final app.subject.SubscriberWrapper subscriber;

    public IndexedAction(app.subject.PublishSubject subject, int kind, app.subject.SubscriberWrapper subscriber) {
        this.subject = subject;
        this.kind = kind;
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        subject.removeSubscriber(subscriber);
    }
}
