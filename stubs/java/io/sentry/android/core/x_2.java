package io.sentry.android.core;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class x_2 {
}
