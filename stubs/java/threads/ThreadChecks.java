package threads;

import android.os.Looper;

/*
 * Stand-in for Glide's main-thread check (package-private in the served jar), written from its caller
 * (ViewModel.ViewModelTask).
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
