package c7;

/*
 * Stand-in for a value holder (a its value), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class a_2 {
    public Object a;
}
