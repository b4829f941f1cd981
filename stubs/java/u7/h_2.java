package u7;

/*
 * Stand-in for a listener holder (c the listener), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class h_2 {
    public Object c;
}
