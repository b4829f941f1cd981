package io.sentry.cache;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class e_2 {
    public void h(io.sentry.N1_2 arg0, String arg1) { }
}
