package io.sentry.android.replay.capture;

/*
 * Stand-in for Sentry replay's CaptureStrategy (j the current segment, n sets it, p the segment timestamp), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class i_2 {
    public int segment;
    public java.util.Date timestamp;

    public int j() {
        return segment;
    }

    public void n(int segment) {
        this.segment = segment;
    }

    public void p(java.util.Date timestamp) {
        this.timestamp = timestamp;
    }
}
