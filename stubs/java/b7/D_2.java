package b7;

/*
 * Stand-in for OkHttp's Response (d the HTTP status code), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class D_2 {
    public int d;
}
