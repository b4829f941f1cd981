/*
 * Holds a set of listeners whose clearing must happen on the main thread.
 */
package app.viewmodel;

import ViewModel.BundleUtil;

import android.os.Looper;

import com.google.protobuf.w2_2;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadObserverRegistry {

    public final HashSet listeners = new HashSet<>();

    public final void clearOnMainThread() {
        // The main thread is looked up once and cached in BundleUtil.mainThread for later calls.
        if (BundleUtil.mainThread == null) {
            BundleUtil.mainThread = Looper.getMainLooper().getThread();
        }

        // From any other thread this throws IllegalStateException; with an empty set, it returns
        // without doing anything.
        if (Thread.currentThread() == BundleUtil.mainThread) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                Object listener = iterator.next();
                w2_2.n(listener);
                throw null;
            }
        } else {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }
}
