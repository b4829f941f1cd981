package app.video;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class VideoSurfaceHolder {
    public android.view.Surface surface;
    public android.graphics.SurfaceTexture surfaceTexture;
    public java.util.concurrent.CopyOnWriteArrayList<app.player.SurfaceListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
