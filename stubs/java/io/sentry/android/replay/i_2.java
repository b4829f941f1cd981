package io.sentry.android.replay;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class i_2 {
    public void g(Object id, String json) { }
}
