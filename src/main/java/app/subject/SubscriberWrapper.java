/*
 * Holds one Sink and forwards completion and errors to it; ValueSubject also reaches downstream
 * directly to hand it a SingleValueProducer.
 */
package app.subject;

import reactive.Receiver;
import reactive.Sink;

public final class SubscriberWrapper implements Receiver {
    public final Sink downstream;

    public SubscriberWrapper(Sink downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onCompleted() {
        this.downstream.onCompleted();
    }

    @Override
    public final void onError(Throwable ex) {
        this.downstream.onError(ex);
    }
}
