package E0;

/*
 * Stand-in for an analytics event of a decoder name, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class q_2 {
    public q_2(b_2 eventTime, String name, int kind) {
    }
}
