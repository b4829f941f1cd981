package x0;

/*
 * Stand-in for media3's Timeline (r isEmpty, i the period of a uid), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class i0_2 {
    public boolean r() {
        return true;
    }

    public g0_2 i(Object uid, g0_2 period) {
        return period;
    }
}
