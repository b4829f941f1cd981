package app.callback;

/**
 * A subscriber and one of its subscriber methods, as a pending post carries it to delivery.
 * active is cleared when the subscriber unregisters, so queued posts to it are dropped.
 */
public final class Subscription {
    public final Object subscriber;
    public final Object subscriberMethod;
    public volatile boolean active = true;

    public Subscription(Object subscriber, Object subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }
}
