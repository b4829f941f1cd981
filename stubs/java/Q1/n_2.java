package Q1;

/*
 * Stand-in for a coroutine-to-future adapter (a the future it completes), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class n_2 {
    public final b2.i_2 a = new b2.i_2();
}
