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

    // Added by the hubs part (app/background/TaskRunnable kind 7), under the shortened names it
    // reads: context (a), setup (b), parameters (f), lock (g), constraints unmet (h), result (i),
    // delegate (j) and log tag (k).
    public android.content.Context a;
    public work.WorkerSetup b = new work.WorkerSetup();
    public androidx.work.WorkerParameters f;
    public final Object g = mLock;
    public boolean h;
    public final androidx.work.impl.utils.futures.SettableFuture<Object> i = mFuture;
    public work.Worker j;
    public static final String k = "ConstraintTrkngWrkr";
}
