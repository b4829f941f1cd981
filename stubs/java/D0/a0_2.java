package D0;

/*
 * Stand-in for media3 ExoPlayer's internal playlist timeline (k the child timelines), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class a0_2 extends x0.i0_2 {
    public x0.i0_2[] k = new x0.i0_2[0];

    @Override
    public boolean r() {
        return k.length == 0;
    }
}
