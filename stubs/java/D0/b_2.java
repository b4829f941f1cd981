package D0;

/*
 * Stand-in for media3's AudioFocusManager focus listener (b its manager), under the shortened name app/anim/DispatchTask uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class b_2 {
    public d_2 b;
}
