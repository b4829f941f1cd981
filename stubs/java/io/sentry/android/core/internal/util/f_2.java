package io.sentry.android.core.internal.util;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class f_2 {
    public static void a(android.view.View arg0, Runnable arg1, io.sentry.android.core.x_2 arg2) { }
}
