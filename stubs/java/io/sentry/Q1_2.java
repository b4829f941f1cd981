package io.sentry;

/*
 * Stand-in for Sentry's SpanStatus under the shortened name the code uses (the values it names);
 * get() hands on to the served SpanStatus of the same name.
 */
public enum Q1_2 {
    OK,
    INTERNAL_ERROR,
    UNKNOWN_ERROR;

    public SpanStatus get() {
        return SpanStatus.valueOf(name());
    }
}
