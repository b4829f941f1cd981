package I0;

/*
 * Stand-in for media3's DefaultDrmSessionManager, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class h_2 {
    public int o;
    public android.os.Looper s;
    public final java.util.Set m = new java.util.HashSet();

    public Object c(android.os.Looper looper, Object eventDispatcher, x0.u_2 format, boolean shouldReleasePreacquired) {
        return null;
    }
}
