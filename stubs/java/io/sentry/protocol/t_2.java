package io.sentry.protocol;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class t_2 {
    // Sentry's SentryId.EMPTY_ID (app/adapters/SentryAdapter).
    public static final t_2 b = new t_2();
}
