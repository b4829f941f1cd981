package io.sentry.metrics;

/*
 * Stand-in for Sentry's metrics aggregator entry (a new empty one), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public class b_2 {
}
