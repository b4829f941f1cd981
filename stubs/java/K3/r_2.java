package K3;

/*
 * Stand-in for a task completion source (q completes it with a result), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class r_2 {
    public Object result;

    public void q(Object value) {
        result = value;
    }
}
