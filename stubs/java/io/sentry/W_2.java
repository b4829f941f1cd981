package io.sentry;

/*
 * Stand-in for a shortened Sentry enum (Instrumenter, not served under this name), written from its
 * caller app/room/events/MultiTypeCallback; get gives the served constant.
 */
public enum W_2 {
    SENTRY(Instrumenter.SENTRY),
    OTEL(Instrumenter.OTEL);

    public final Instrumenter instrumenter;

    W_2(Instrumenter instrumenter) {
        this.instrumenter = instrumenter;
    }

    public Instrumenter get() {
        return instrumenter;
    }
}
