package K3;

/*
 * Stand-in for a task completion holder (a its kind, b its target), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class k_2 {
    public int a;
    public Object b;
}
