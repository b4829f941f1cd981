package actions;

/*
 * Stand-in for an app event (not found in the tree) posted on the event bus by
 * app/session/LogoutManager after the local account is cleared; it carries the code it is made with.
 */
public final class QueuedAction {
    public final int code;

    public QueuedAction(int code) {
        this.code = code;
    }
}
