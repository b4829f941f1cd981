package future;

/*
 * Stand-in for the "cancelled" value of a listenable future (written from
 * app/background/TaskRunnable).
 */
public final class CancelledState {
    public final Throwable cause;

    public CancelledState(Throwable cause) {
        this.cause = cause;
    }
}
