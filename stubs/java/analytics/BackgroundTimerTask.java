package analytics;

/*
 * Stand-in for the measurement's "went to background" task (written from
 * app/background/TaskRunnable kind 12): the holder of the session and the times it was made at.
 */
public class BackgroundTimerTask {
    public io.sentry.k1_2 holder;
    public long elapsedTime;
    public long eventTime;
}
