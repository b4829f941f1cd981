package jobs;

/*
 * Stand-in for a coroutine Job (written from app/background/TaskRunnable): cancelled with a cause.
 */
public class JobHandle {
    public volatile Throwable cancelCause;

    public void cancelWith(Throwable cause) {
        cancelCause = cause;
    }
}
