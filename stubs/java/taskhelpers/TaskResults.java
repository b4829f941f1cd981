package taskhelpers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/*
 * Stand-in for play-services' Tasks.forResult under the name app/messaging/SettingsStore uses;
 * hands on to the served Tasks.
 */
public final class TaskResults {
    private TaskResults() {
    }

    public static Task forValue(Object value) {
        return Tasks.forResult(value);
    }
}
