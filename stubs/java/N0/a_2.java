package N0;

/*
 * Stand-in for a media3 constant holder, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class a_2 {
    public static int k;
}
