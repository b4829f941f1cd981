package io.sentry.util;

/*
 * Stand-in for Sentry's value supplier (i gives the value), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public interface a_2 {
    Object i();
}
