package io.sentry.android.core.cache;

/*
 * Stand-in for Sentry Android's AndroidEnvelopeCache, under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class a_2 extends io.sentry.cache.b_2 {
    public static int i;
}
