package app.compat;

import android.app.Activity;

import compat.LifecycleCheckCallbacks;

/*
 * Stand-in for androidx.core's recreate-watching callbacks under a short name, written from its
 * caller in app/tasks (DeferredTask); it is the LifecycleCheckCallbacks that ViewModel.TaskDispatcher
 * later reads, started on the given activity.
 */
public class RecreateCallbacks extends LifecycleCheckCallbacks {
    public RecreateCallbacks(Activity activity) {
        this.currentActivity = activity;
    }
}
