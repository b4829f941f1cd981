package app.analytics;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class FormatChangedEvent {
    public FormatChangedEvent(app.analytics.EventTime time, app.media.TrackFormat format, app.player.DecoderReuseInfo reuse, int kind) { }
}
