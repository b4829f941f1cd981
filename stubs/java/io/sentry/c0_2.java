package io.sentry;

/*
 * Stand-in for a Sentry internal callback that receives one value (b), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public interface c0_2 {
    void b(Object value);
}
