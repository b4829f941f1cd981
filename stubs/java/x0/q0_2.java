package x0;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class q0_2 {
    // media3 VideoSize (a width, b height), as app/adapters/DispatchAdapter reads it.
    public int a;
    public int b;
}
