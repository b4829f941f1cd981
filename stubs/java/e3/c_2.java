package e3;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class c_2 {
    public final int a;
    public final java.net.URL b;
    public final long c;
    public c_2(int status, java.net.URL redirect, long nextRequestMillis) { this.a = status; this.b = redirect; this.c = nextRequestMillis; }
}
