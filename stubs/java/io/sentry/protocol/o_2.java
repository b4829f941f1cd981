package io.sentry.protocol;

/*
 * Stand-in for a Sentry protocol entry with a long value (h), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class o_2 {
    public long h;
}
