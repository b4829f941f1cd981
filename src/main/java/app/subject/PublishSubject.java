/*
 * Subject whose subscriber list is an immutable SubscriberArray held in this AtomicReference and
 * replaced by compare-and-set on each add or remove, with no locks taken. subscribe wraps a Sink
 * in a SubscriberWrapper and appends it; removeSubscriber takes it out. ValueSubject ends the
 * subject by writing value and isActive and swapping in SubscriberArray.TERMINATED, after which
 * subscribe passes new wrappers to terminatedCallback instead of registering them.
 */
package app.subject;

import actions.IndexedAction;
import callbacks.Callback;
import callbacks.Callbacks;
import callbacks.DefaultCallback;
import disposal.ActionDisposable;
import notification.Notifications;
import reactive.Sink;
import reactive.SubscribeHandler;
import tracking.DisposableList;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends AtomicReference<SubscriberArray> implements SubscribeHandler {
    public final DefaultCallback sourceScheduler = Callbacks.DEFAULT;
    public final DefaultCallback observeScheduler = sourceScheduler;
    public Callback terminatedCallback = observeScheduler;
    public boolean isActive = true;

    public PublishSubject() {
        super(SubscriberArray.EMPTY_UNTERMINATED);
    }

    public volatile Object value;
    public final Notifications notifier = Notifications.INSTANCE;

    @Override
    public final void subscribe(Object obj) {
        Sink subscriber = (Sink) obj;
        SubscriberWrapper inner = new SubscriberWrapper(subscriber);
        IndexedAction subject = new IndexedAction(this, 1, inner);
        ActionDisposable add = new ActionDisposable(subject);
        subscriber.subscriptions.add(add);
        this.sourceScheduler.getClass();
        DisposableList mainTask = subscriber.subscriptions;
        // The disposable is added first, so a subscriber that is already disposed returns here and
        // is never appended.
        if (mainTask.isDisposed()) return;
        SubscriberArray lastSubscriberArray;
        // Copy-on-write append of the new subscriber
        while (true) {
            lastSubscriberArray = this.get();
            if (lastSubscriberArray.terminated) {
                this.terminatedCallback.call(inner);
                return;
            }
            int i = lastSubscriberArray.subscribers.length;
            SubscriberWrapper[] newSubscribers = new SubscriberWrapper[i + 1];
            System.arraycopy(lastSubscriberArray.subscribers, 0, newSubscribers, 0, i);
            newSubscribers[i] = inner;
            SubscriberArray updated = new SubscriberArray(lastSubscriberArray.terminated, newSubscribers);
            // A failed CAS means another thread changed the array after get(); the loop rebuilds
            // from the fresh snapshot, so no concurrent add or remove is lost.
            if (this.compareAndSet(lastSubscriberArray, updated)) {
                break;
            }
        }
        this.observeScheduler.getClass();
        // Disposal may have raced with the append, so the wrapper is taken out again.
        if (mainTask.isDisposed()) {
            removeSubscriber(inner);
        }
    }

    /**
     * Removes every occurrence of the wrapper by identity; it returns without writing if the
     * subject is terminated, the array is empty or the wrapper is absent.
     */
    public final void removeSubscriber(SubscriberWrapper subscriber) {
        SubscriberArray lastSubscriberArray;
        SubscriberArray newSubscriberArray = null;
        do {
            lastSubscriberArray = this.get();
            if (lastSubscriberArray.terminated) return;
            SubscriberWrapper[] subscribers = lastSubscriberArray.subscribers;
            int i = subscribers.length;
            if (i == 1 && subscribers[0] == subscriber) {
                newSubscriberArray = SubscriberArray.EMPTY_UNTERMINATED;
            } else if (i == 0) {
                newSubscriberArray = lastSubscriberArray;
            } else {
                SubscriberWrapper[] newSubscribers = new SubscriberWrapper[i - 1];
                int j = 0;
                for (SubscriberWrapper subscriber2 : subscribers) {
                    if (subscriber2 != subscriber) {
                        // Meeting an i-th non-matching entry means the wrapper is absent; for
                        // example, removing D from [A, B, C] fills [A, B] and then meets C.
                        if (j == i - 1) {
                            newSubscribers = null;
                            break;
                        }
                        newSubscribers[j] = subscriber2;
                        ++j;
                    }
                }
                if (newSubscribers == null) {
                    // The subscriber is not registered
                    newSubscriberArray = lastSubscriberArray;
                } else if (j == 0) {
                    newSubscriberArray = SubscriberArray.EMPTY_UNTERMINATED;
                } else {
                    // Duplicates leave j below i - 1; for example, removing A from [A, B, A] keeps
                    // only B, so the array is cut to length j.
                    if (j < i - 1) {
                        SubscriberWrapper[] newSubscribers2 = new SubscriberWrapper[j];
                        System.arraycopy(newSubscribers, 0, newSubscribers2, 0, j);
                        newSubscribers = newSubscribers2;
                    }
                    newSubscriberArray = new SubscriberArray(lastSubscriberArray.terminated, newSubscribers);
                }
            }
            if (newSubscriberArray == lastSubscriberArray) return;
        } while (!this.compareAndSet(lastSubscriberArray, newSubscriberArray));
    }
}
