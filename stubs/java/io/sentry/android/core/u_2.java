package io.sentry.android.core;

/*
 * Stand-in for Sentry Android's ANR report marker (d its timestamp), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class u_2 {
    public Long d;
}
