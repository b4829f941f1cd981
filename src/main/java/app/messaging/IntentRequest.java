/*
 * Pairs an intent with a task source of its own, created fresh for each request.
 */
package app.messaging;

import android.content.Intent;

import tasks.TaskSource;

public final class IntentRequest {
    public final Intent intent;
    public final TaskSource taskSource = new TaskSource();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }

}
