package I0;

/*
 * Stand-in for media3's DefaultDrmSessionManager preacquired-session reference, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class g_2 {
    public Object a;
    public Object b;
    public boolean c;
    public h_2 d;
}
