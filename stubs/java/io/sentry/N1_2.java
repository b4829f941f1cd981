package io.sentry;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class N1_2 {
    public String i;
    public N1_2(io.sentry.protocol.t_2 traceId, io.sentry.P1_2 spanId, String operation, Object parentSpanId, Object sampling) { }
    public N1_2() { }
}
