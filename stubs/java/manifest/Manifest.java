/*
 * Holds DASH manifest timing fields and an ordered period list (null becomes empty), deriving each
 * period's duration from neighbouring start times or, for the last one, the total duration.
 */
package manifest;

/*
 * Stand-in for media3's DashManifest (not served).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class Manifest implements offline.FilterableManifest {
    public final long availabilityStartMs;
    public final long durationMs;
    public final long minBufferMs;
    public final boolean dynamic;
    public final long minUpdatePeriodMs;
    public final long timeShiftBufferDepthMs;
    public final long presentationDelayMs;
    public final long publishTimeMs;
    public final Object utcTiming;
    public final Object programInfo;
    public final Object serviceDescription;
    public final android.net.Uri location;
    public final java.util.List periods;

    public Manifest(long availabilityStartMs, long durationMs, long minBufferMs, boolean dynamic, long minUpdatePeriodMs, long timeShiftBufferDepthMs, long presentationDelayMs, long publishTimeMs, Object utcTiming, Object programInfo, Object serviceDescription, android.net.Uri location, java.util.List periods) {
        this.availabilityStartMs = availabilityStartMs;
        this.durationMs = durationMs;
        this.minBufferMs = minBufferMs;
        this.dynamic = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.presentationDelayMs = presentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.utcTiming = utcTiming;
        this.programInfo = programInfo;
        this.serviceDescription = serviceDescription;
        this.location = location;
        this.periods = periods == null ? java.util.Collections.emptyList() : periods;
    }

    public Period getPeriod(int index) {
        return (Period) periods.get(index);
    }

    /** The next period's start minus this one's; the last period runs to the manifest's duration (or is unset). */
    public long getPeriodDurationMs(int index) {
        if (index == periods.size() - 1) {
            return durationMs == -9223372036854775807L ? -9223372036854775807L : durationMs - getPeriod(index).startMs;
        }
        return getPeriod(index + 1).startMs - getPeriod(index).startMs;
    }
}
