package o3;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class c_2 {
    public long a() { return System.currentTimeMillis(); }
}
