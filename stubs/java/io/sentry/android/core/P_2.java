package io.sentry.android.core;

/*
 * Stand-in for a Sentry Android constant holder, under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public final class P_2 {
    public static int b;
}
