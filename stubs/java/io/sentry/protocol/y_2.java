package io.sentry.protocol;

import java.util.List;

/*
 * Stand-in for a shortened Sentry type (SentryStackTrace, not served under this name), written
 * from app/room/events/GenericCallback: the frames and the snapshot flag c.
 */
public class y_2 {
    public final List frames;
    public Boolean c;

    public y_2(List frames) {
        this.frames = frames;
    }
}
