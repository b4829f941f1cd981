package E0;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class e_2 {
    public e_2(m3.l_2 store, long cutoff, int kind) { }
}
