package D0;

/*
 * Stand-in for media3 ExoPlayer's internal PlaybackInfoUpdate, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class F_2 {
    public B_2.Info b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;
}
