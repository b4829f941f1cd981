package io.sentry;

/*
 * Stand-in for a shortened Sentry type (SentryStackTraceFactory, not served under this name),
 * written from its caller app/room/events/MultiTypeCallback: b gives the in-app call stack from the
 * served factory.
 */
public class F1_2 {
    public final SentryStackTraceFactory factory;

    public F1_2(H_2.Options options) {
        this.factory = new SentryStackTraceFactory(options.options);
    }

    public Object b() {
        return factory.getInAppCallStack();
    }
}
