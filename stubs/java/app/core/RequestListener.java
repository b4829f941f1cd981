package app.core;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class RequestListener {
    public void onComplete(Object arg0) { }
}
