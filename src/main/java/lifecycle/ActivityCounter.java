package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.viewmodel2.IdSource;

/**
 * Counts the activities that are created, and the ones that are started (visible) in IdSource.counter,
 * which the push service reads to tell whether the app is open.
 */
public final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
    public static int created;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        created++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        IdSource.counter.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        IdSource.counter.decrementAndGet();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        created--;
    }
}
