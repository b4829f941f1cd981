package e3;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class b_2 {
    public java.net.URL a;
    public Object b;
    public String c;
}
