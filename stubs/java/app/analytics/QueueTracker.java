package app.analytics;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class QueueTracker {
    public Object queue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object period;
    public static Object findCurrentPeriod(app.media.Player arg0, Object arg1, Object arg2, Object arg3) { return null; }
    public void updateTimelines(Object timeline) { }
}
