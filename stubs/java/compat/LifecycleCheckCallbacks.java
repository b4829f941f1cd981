package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/*
 * Stand-in for a AndroidX core (activity recreation helper) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
