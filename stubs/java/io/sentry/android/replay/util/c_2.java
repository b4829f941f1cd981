package io.sentry.android.replay.util;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class c_2 {
    public static int e;
    public Options b;

    /** The options as the serializing step sees them: the served serializer, without checked errors. */
    public static class Options {
        public io.sentry.SentryOptions options;

        public Serializer getSerializer() {
            return (value, writer) -> {
                try {
                    options.getSerializer().serialize(value, writer);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            };
        }
    }

    public interface Serializer {
        void serialize(Object value, java.io.Writer writer);
    }
    public Object a;
}
