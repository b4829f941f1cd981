package io.sentry.protocol;

/*
 * Stand-in for a Sentry protocol entry with a long value (d), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class p_2 {
    public long d;
}
