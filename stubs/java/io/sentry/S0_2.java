package io.sentry;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class S0_2 {
    public static io.sentry.S_2 c() {
        ISpan span = Sentry.getSpan();
        return span == null ? null : new io.sentry.S_2(span);
    }
}
