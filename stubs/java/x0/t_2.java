package x0;

/*
 * Stand-in for media3's Format.Builder (p width, q height), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class t_2 {
    public int p = -1;
    public int q = -1;
}
