package io.sentry;

/*
 * Stand-in for a shortened Sentry type (SentryDate, not served under this name), written from its
 * caller app/room/events/MultiTypeCallback: it carries the served date.
 */
public class Y0_2 {
    public final SentryDate date;

    public Y0_2(SentryDate date) {
        this.date = date;
    }
}
