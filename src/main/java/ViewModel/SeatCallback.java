/*
 * Carries one seat number and hands it to whichever target each interface method receives. handle
 * calls onIndex on an IndexConsumer, apply calls select on a SeatTarget and returns null, and
 * dispatch calls setIndex on an IndexSink. AbilityEventHandler compares seat directly and also
 * wraps it in a MatchIdPredicate.
 */
package ViewModel;

import components.SeatTarget;
import display.DisplayConfig;
import functions.Listener;
import listeners.IndexConsumer;
import media.IndexSink;
import support.Mapper;
import support.Receiver;

public final class SeatCallback implements Mapper, Receiver, Listener {

    /**
     * Fixed at construction; every method passes this same value.
     */
    public final int seat;

    public SeatCallback(int seat) {
        this.seat = seat;
    }

    @Override
    public void handle(Object target) {
        ((IndexConsumer) target).onIndex(this.seat);
    }

    @Override
    public Object apply(Object target) {
        ((SeatTarget) target).select(this.seat);
        return null;
    }

    @Override
    public void dispatch(Object target) {
        // The target must be an IndexSink, or the cast throws ClassCastException.
        IndexSink sink = (IndexSink) target;
        int mode = DisplayConfig.mode;
        sink.setIndex(this.seat);
    }
}
