package d0;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (ViewActionTask) with only the members they use.
 */
public class h_2 {
    public boolean o;
    public d0.a_2 a;
    public boolean m;
    public boolean n;
    public android.view.View c;
    public boolean f() { return false; }
    public android.widget.ListView q;
}
