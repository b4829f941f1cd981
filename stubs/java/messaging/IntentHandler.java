package messaging;

import android.content.Intent;

/*
 * Stand-in for the shortened intent-handling base of Firebase Messaging's service (not served),
 * written from its callers in app/tasks (WorkTask kind 27, reached from app/messaging/MessageBinder)
 * and app/messaging (ActionsBoxPresenter): the service that processes a delivered intent overrides
 * handle; the base handles nothing.
 */
public class IntentHandler {
    public void handle(Intent intent) {
    }
}
