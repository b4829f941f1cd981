/*
 * Accepts intents through an in-process bind and runs each one on the presenter's executor as a
 * work task. A completion action for the request is then attached to that task's result.
 */
package app.messaging;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.Executor;

import app.tasks.WorkTask;
import tasks.CompletionAction;
import tasks.TaskSource;

public final class MessageBinder extends Binder {

    public final SettingsStore service;

    public MessageBinder(SettingsStore service) {
        this.service = service;
    }

    public final void deliverIntent(IntentRequest request) {
        // The calling UID comes from the binder transaction, so a call from any other app is
        // refused before any work starts.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }
        Intent intent = request.intent;
        ActionsBoxPresenter service2 = (ActionsBoxPresenter) MessageBinder.this.service.target;
        Executor executor = service2.executor;
        TaskSource taskSource = new TaskSource();
        WorkTask workTask = new WorkTask(service2, intent,taskSource, 27);

        executor.execute(workTask);
        // Because DirectExecutor is used, the completion action runs on whichever thread completes
        // the work task's source.
        taskSource.task.addCompleteListener(DirectExecutor.INSTANCE,
                                    new CompletionAction(request, 0));
    }
}
