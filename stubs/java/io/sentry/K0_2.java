package io.sentry;

/*
 * Stand-in for Sentry's ScopeCallback (e runs with the scope), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public interface K0_2 {
    void e(N_2 scope);
}
