package io.sentry.android.core.internal.gestures;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (ViewMoveCallback) with only the members they use.
 */
public class e_2 {
    public static Object Unknown;
}
