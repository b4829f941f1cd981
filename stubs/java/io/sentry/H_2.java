package io.sentry;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class H_2 {
    // Added by the room part (app/room/events/MultiTypeCallback): wraps the served IHub; c0 gives
    // its options (date provider j, main thread check a), U the current span.
    public IHub hub;

    public H_2() {
    }

    public H_2(IHub hub) {
        this.hub = hub;
    }

    public Options c0() {
        return new Options(hub.getOptions());
    }

    public S_2 U() {
        ISpan span = hub.getSpan();
        return span == null ? null : new S_2(span);
    }

    public static class Options {
        public final SentryOptions options;

        public Options(SentryOptions options) {
            this.options = options;
        }

        public Options getDateProvider() {
            return this;
        }

        public Y0_2 j() {
            return new Y0_2(options.getDateProvider().now());
        }

        public Options getMainThreadChecker() {
            return this;
        }

        public boolean a() {
            return options.getMainThreadChecker().isMainThread();
        }
    }
}
