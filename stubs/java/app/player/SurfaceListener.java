package app.player;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class SurfaceListener {
    public app.player.SurfaceListener.Player player;
    public interface Player { void setVideoSurface(android.view.Surface surface); }
}
