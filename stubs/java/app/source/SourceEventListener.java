package app.source;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (BackgroundTask, RunnableTask) with only the members they use.
 */
public class SourceEventListener {
    public void onDataDiscarded(Object arg0, app.source.PeriodId arg1, app.source.MediaData arg2) { }
    public void onDataUpdated(Object arg0, app.source.PeriodId arg1, app.source.MediaData arg2) { }
}
