package io.sentry.android.replay;

/*
 * Stand-in for Sentry replay's root-view collection, under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class m_2 extends java.util.ArrayList {
}
