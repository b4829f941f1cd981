package io.sentry.android.replay.capture;

/*
 * Stand-in for a Sentry replay constant holder, under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public final class u_2 {
    public static int w;
}
