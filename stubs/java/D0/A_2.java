package D0;

/*
 * Stand-in for media3 ExoPlayer's internal media source holder (b its timeline), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class A_2 {
    public x0.i0_2 b;
}
