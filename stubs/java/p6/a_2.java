package p6;

/*
 * Stand-in for the billing library's (poolakey, not served) communicator (a disconnects it), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class a_2 {
    public void a() {
    }
}
