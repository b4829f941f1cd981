package E0;

/*
 * Stand-in for an analytics event of an error, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class t_2 {
    public t_2(b_2 eventTime, Exception error, int kind) {
    }
}
