package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/*
 * Stand-in for play-services' Continuation under the name app/messaging/SettingsStore uses: then()
 * hands on to applyActivatedConfigs.
 */
public interface TaskContinuation extends Continuation {
    Object applyActivatedConfigs(Task task);

    @Override
    default Object then(Task task) {
        return applyActivatedConfigs(task);
    }
}
