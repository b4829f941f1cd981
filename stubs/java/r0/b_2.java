package r0;

/*
 * Stand-in for androidx.fragment's FragmentStrictMode.Policy, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class b_2 {
}
