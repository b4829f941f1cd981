package R0;

/*
 * Stand-in for a value consumer (a takes the value), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public interface e_2 {
    void a(Object value);
}
