package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

/*
 * Stand-in for Firebase Messaging's TopicsSubscriber (its token, whether its topic operations are
 * synced, and a sync after a delay), which the decompiler merged into app/ui/TaggedWrapper under
 * this name. Written from that caller, with only the members it uses.
 */
public final class TokenResult {
    public final Token token = new Token();
    public boolean synced;

    public final synchronized void sync(long delaySeconds) {
        synced = true;
    }

    public static final class Token {
        private final AtomicReference<String> value = new AtomicReference<>();

        public final String getValue() {
            return value.get();
        }

        public final void setValue(String token) {
            value.set(token);
        }
    }
}
