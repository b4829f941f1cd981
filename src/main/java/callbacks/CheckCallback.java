package callbacks;

import app.session.LogoutManager;

import events.UserCheckEvent;

/**
 * Where the signed-in user's check ("user/check") reports its outcome. Kind 2, the splash screen's
 * check, hands the event to the LogoutManager, which posts it on the app's event bus.
 */
public final class CheckCallback {
    public final Object target;
    public final int kind;

    public CheckCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onChecked(UserCheckEvent event) {
        ((LogoutManager) target).handleEvent(event);
    }
}
