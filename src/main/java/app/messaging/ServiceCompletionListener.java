/*
 * Once a task finishes, hands the stored intent back to the presenter's handleIntent. onComplete
 * ignores the task, so this happens whether the task succeeded or failed.
 */
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import tasks.CompleteListener;

public final class ServiceCompletionListener implements CompleteListener {
    public final ActionsBoxPresenter service;
    public final Intent intent;

    public ServiceCompletionListener(ActionsBoxPresenter service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        service.handleIntent(intent);
    }
}
