package tasks;

import com.google.android.gms.tasks.Task;

/* Stand-in for play-services' Continuation under the name app/messaging/SharedStateHolder implements. */
public interface ContinuationStep {
    Object fetchAfterInstallation(Task task);
}
