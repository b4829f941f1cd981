package r0;

/*
 * Stand-in for androidx.fragment's FragmentStrictMode (a the default policy), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class c_2 {
    public static final b_2 a = new b_2();
}
