/*
 * Pairs the terminated flag with the subscriber array; PublishSubject swaps in whole instances
 * instead of editing one, and compares them by reference.
 */
package app.subject;

/**
 * Immutable snapshot of the current subscribers and whether the subject has terminated.
 */
public final class SubscriberArray {
    public static final SubscriberWrapper[] EMPTY_SUBSCRIBERS = new SubscriberWrapper[0];
    public static final SubscriberArray TERMINATED = new SubscriberArray(true, EMPTY_SUBSCRIBERS);
    /**
     * Shared start state; PublishSubject also reuses it whenever its last subscriber is removed.
     */
    public static final SubscriberArray EMPTY_UNTERMINATED = new SubscriberArray(false, EMPTY_SUBSCRIBERS);

    public final boolean terminated;
    public final SubscriberWrapper[] subscribers;

    public SubscriberArray(boolean default_val, SubscriberWrapper[] new_val) {
        this.terminated = default_val;
        this.subscribers = new_val;
    }
}
