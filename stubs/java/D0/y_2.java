package D0;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class y_2 {
    // media3 ExoPlayerImpl's component listener: a its player (used by app/anim/TaskRunner).
    public D0.B_2 a;
}
