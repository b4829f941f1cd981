package io.sentry.android.replay.viewhierarchy;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class d_2 {
    public void a(app.capture.DrawCallback callback) { }
}
