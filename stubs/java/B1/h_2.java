package B1;

/*
 * Stand-in for androidx.core's HandlerCompat.createAsync; hands on to it, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class h_2 {
    public static android.os.Handler a(android.os.Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
