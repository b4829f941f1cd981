package io.sentry.android.replay;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (BackgroundTask, RunnableTask) with only the members they use.
 */
public class q_2 {
    public io.sentry.android.replay.ReplayIntegration d;
    public android.graphics.Bitmap n;
    public final java.util.concurrent.atomic.AtomicBoolean l = new java.util.concurrent.atomic.AtomicBoolean();
    public io.sentry.android.replay.q_2.Looper c;
    public io.sentry.SentryOptions b;
    public android.graphics.Matrix k = new android.graphics.Matrix();
    public static class Looper { public android.os.Handler a; }
}
