package d0;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (ViewActionTask) with only the members they use.
 */
public class a_2 {
    public long g;
    public float a(long arg0) { return 0f; }
    public long e;
    public long f;
    public float h;
    public long i;
    public float d;
}
