package x0;

/*
 * Stand-in for media3's AudioAttributes (a its content type), under the shortened name app/anim/DispatchTask uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class e_2 {
    public int a;
}
