package scheduling;

import androidx.work.impl.Scheduler;

/*
 * Stand-in for a WorkManager (greedy scheduler's delayed work tracker) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public class DelayedWorkTracker {
    public static final String TAG = "DelayedWorkTracker";

    public final Scheduler scheduler;

    public DelayedWorkTracker(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
