package io.sentry.android.replay;

/*
 * Stand-in for Sentry replay's WindowRecorder (b its root views), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class o_2 {
    public final m_2 b = new m_2();
}
