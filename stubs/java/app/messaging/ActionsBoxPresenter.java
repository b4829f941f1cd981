package app.messaging;

import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import messaging.IntentHandler;

/*
 * Stand-in for Firebase Messaging's EnhancedIntentService (not served), written from its callers
 * in app/messaging: the executor intents are handled on, and the handling itself.
 */
public class ActionsBoxPresenter extends IntentHandler {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public void handleIntent(Intent intent) {
        handle(intent);
    }
}
