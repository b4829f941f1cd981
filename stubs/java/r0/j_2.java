package r0;

/*
 * Stand-in for androidx.fragment's strict-mode Violation, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class j_2 extends RuntimeException {
    public j_2(String message) {
        super(message);
    }
}
