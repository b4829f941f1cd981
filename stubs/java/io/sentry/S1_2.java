package io.sentry;

/*
 * Stand-in for Sentry's scope contexts (g clears them), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public class S1_2 extends java.util.concurrent.ConcurrentHashMap<String, Object> {
    public void g() {
        clear();
    }
}
