package app.analytics;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class DefaultCollector extends app.analytics.AnalyticsCollector {
    public app.media.Player player;
    public app.analytics.QueueTracker queueTracker;
    public app.analytics.EventTime createReadingEventTime() { return null; }
    public void onSessionError(int windowIndex, app.source.PeriodId periodId, Exception error) { }
    public void sendEvent(app.analytics.EventTime time, int eventId, Object event) { }
}
