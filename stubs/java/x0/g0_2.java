package x0;

/*
 * Stand-in for media3's Timeline.Period (e its position in the window, us), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class g0_2 {
    public long e;
}
