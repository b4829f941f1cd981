package l3;

/*
 * Stand-in for Firebase transport's Uploader (c its event store, i its client health store), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class i_2 {
    public Object c;
    public Object i;
}
