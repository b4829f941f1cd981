package app.room.events;

import callback.EmptyCallback;

/**
 * Told that the user check has ended. The check keeps no waiting state of its own: its outcome
 * arrives as a UserCheckEvent, so kind 1 does nothing here.
 */
public final class UserCheckHandler implements EmptyCallback {
    public final Object target;
    public final int kind;

    public UserCheckHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
    }
}
