/*
 * Receiver that remembers the last value it was given and, on completion or error, terminates the
 * PublishSubject source and notifies the subscribers registered there up to that point.
 */
package app.subject;

import errors.Checks;

import java.util.ArrayList;

import notification.ErrorMarker;
import notification.Notifications;
import producer.SingleValueProducer;
import reactive.Receiver;
import reactive.Source;

public final class ValueSubject extends Source implements Receiver {
    public static final int INITIAL_STATE = 0;

    public final PublishSubject source;
    public volatile Object value;

    public ValueSubject(PublishSubject onSubscribe, PublishSubject source) {
        super(onSubscribe);
        this.source = source;
    }

    @Override
    public final void onNext(Object t) {
        // A null item is stored as Notifications.NULL_VALUE, so it differs from the initial null
        // that means nothing was received yet.
        this.value = t == null ? Notifications.NULL_VALUE : t;
    }

    @Override
    public final void onCompleted() {
        if (this.source.isActive) {
            Object last = this.value;
            // If onNext never happened, subscribers just complete. Otherwise, each gets a
            // SingleValueProducer with the value, with NULL_VALUE turned back into null; for
            // example, onNext(null) followed by onCompleted delivers null.
            if (last == null) {
                last = Notifications.COMPLETED;
            }
            PublishSubject source = this.source;

            source.value = last;
            source.isActive = false;
            // Terminate the subject and take the subscribers that were registered until now
            SubscriberWrapper[] subscribers;
            // If the subject is already terminated, no one is notified; getAndSet swaps the array
            // and takes the list in one atomic step.
            if (source.get().terminated) {
                subscribers = SubscriberArray.EMPTY_SUBSCRIBERS;
            } else {
                subscribers = source.getAndSet(SubscriberArray.TERMINATED).subscribers;
            }
            for (SubscriberWrapper inner : subscribers) {
                if (last == Notifications.COMPLETED) {
                    inner.onCompleted();
                } else {
                    inner.downstream.setProducer(new SingleValueProducer(inner.downstream,
                            last == Notifications.NULL_VALUE ? null : last));
                }
            }
        }
    }

    @Override
    public final void onError(Throwable ex) {
        PublishSubject source = this.source;
        if (source.isActive) {
            source.value = new ErrorMarker(ex);
            source.isActive = false;
            SubscriberWrapper[] subscribers;
            if (source.get().terminated) {
                subscribers = SubscriberArray.EMPTY_SUBSCRIBERS;
            } else {
                subscribers = source.getAndSet(SubscriberArray.TERMINATED).subscribers;
            }
            ArrayList list = null;
            // Errors from one subscriber are collected so that the rest still get notified; the
            // list stays null if none fail, and it is then passed to Checks.throwIfAny.
            for (SubscriberWrapper inner : subscribers) {
                try {
                    inner.onError(ex);
                } catch (Throwable throwable) {
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(throwable);
                }
            }
            Checks.throwIfAny(list);
        }
    }
}
