package app.room.events;

/**
 * A callback run with a Sentry scope (kind 24: the propagation context is reset to a new one).
 * Built by app/adapters/SentryAdapter for its default kind.
 */
public final class ScopeTask {
    public final Object target;
    public final int kind;

    public ScopeTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
