package o6;

/*
 * Stand-in for the billing library's (poolakey, not served) connection (a marks it disconnected), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class b_2 {
    public boolean connected;

    public static void a(b_2 connection) {
        connection.connected = false;
    }
}
