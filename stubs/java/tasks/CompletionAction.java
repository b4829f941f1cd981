package tasks;

import app.messaging.IntentRequest;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/*
 * Stand-in for Firebase Messaging's "finish the bound intent" listener (not served), written from
 * its caller app/messaging/MessageBinder: when the handling task completes, the request's own task
 * completes too.
 */
public final class CompletionAction implements OnCompleteListener {
    public final IntentRequest request;
    public final int kind;

    public CompletionAction(IntentRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        request.taskSource.complete(null);
    }
}
