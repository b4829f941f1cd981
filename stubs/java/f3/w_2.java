package f3;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class w_2 {
    public long a;
    public static f3.w_2 a(java.io.Reader reader) { return new f3.w_2(); }
}
