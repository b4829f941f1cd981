package io.sentry;

/*
 * Stand-in for Sentry's IScopeObserver (b gets the cleared entries), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public interface O_2 {
    void b(S1_2 entries);
}
