package A0;

/*
 * Stand-in for a value source (d gives the value), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class u_2 {
    public Object value;

    public Object d() {
        return value;
    }
}
