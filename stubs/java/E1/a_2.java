package E1;

/*
 * Stand-in for a Room query holder (b the SQL text, c its arguments), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class a_2 {
    public String b;
    public java.util.ArrayList c = new java.util.ArrayList();
}
