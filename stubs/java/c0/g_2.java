package c0;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class g_2 {
    public void l() { }
    public android.view.inputmethod.InputContentInfo h() { return null; }
    public android.content.ClipDescription a() { return null; }
    public android.net.Uri i() { return null; }
    public android.net.Uri n() { return null; }
}
