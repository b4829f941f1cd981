package work;

import androidx.work.impl.utils.futures.SettableFuture;

/*
 * Stand-in for WorkManager's ConstraintTrackingWorker state (the served class keeps its lock, its
 * constraints flag and its future private). Written from its only caller,
 * ViewModel/TaskDispatcher.java, with only the members that caller uses.
 */
public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = SettableFuture.create();
}
