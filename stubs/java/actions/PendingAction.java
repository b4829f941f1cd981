package actions;

/*
 * Stand-in for an action run later on a handler (shortened, written from its caller
 * app/background/TaskRunnable kind 2).
 */
public interface PendingAction {
    void perform();
}
