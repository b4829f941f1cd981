package x0;

/*
 * Stand-in for media3's TrackGroup (a its length, d its formats), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class j0_2 {
    public int a;
    public u_2[] d = new u_2[0];
}
