package P;

/*
 * Stand-in for androidx.core's ContextCompat lock object, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class f_2 {
    public static final Object a = new Object();
}
