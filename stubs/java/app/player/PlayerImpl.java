package app.player;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class PlayerImpl implements app.media.Player {
    public app.analytics.DefaultCollector analyticsCollector;
    public Object getCurrentTimeline() { return null; }
}
