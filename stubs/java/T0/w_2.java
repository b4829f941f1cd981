package T0;

/*
 * Stand-in for media3's video renderer event dispatcher (b the listener), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class w_2 {
    public Object b;
}
