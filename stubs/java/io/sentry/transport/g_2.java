package io.sentry.transport;

/*
 * Stand-in for Sentry's ICurrentDateProvider (c the current time, ms), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public interface g_2 {
    long c();
}
