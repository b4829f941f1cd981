package e3;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class d_2 {
    public int g;
    public e3.d_2.Encoder a;
    public interface Encoder { void k(Object request, java.io.Writer writer) throws java.io.IOException; }
}
