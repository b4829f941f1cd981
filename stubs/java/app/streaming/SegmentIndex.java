package app.streaming;

import app.segments.SegmentRange;

/*
 * Stand-in for a shortened segment index interface of the media streaming library (not served
 * under this name), written from its implementer in app/tasks (RankedBitSet).
 */
public interface SegmentIndex {
    long firstSegmentNumber();

    long firstAvailableSegmentNumber(long periodDurationUs, long nowUnixTimeUs);

    long segmentCount(long periodDurationUs);

    long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long segmentDuration(long segmentNum, long periodDurationUs);

    boolean isExplicit();

    long segmentTime(long segmentNum);

    long segmentNumber(long timeUs, long periodDurationUs);

    SegmentRange segmentRange(long segmentNum);

    long nextSegmentAvailableTime(long periodDurationUs, long nowUnixTimeUs);
}
