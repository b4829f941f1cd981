package engagement;

/*
 * Stand-in for the measurement's engagement time tracker (written from
 * app/background/TaskRunnable kind 12): the clock and the engagement recorded so far.
 */
public class EngagementTracker {
    public Object clock = new analytics.TimeSource();
    public long recordedUntil;

    public boolean record(long time, boolean force, boolean background) {
        recordedUntil = time;
        return true;
    }
}
