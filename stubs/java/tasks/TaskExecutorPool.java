package tasks;

/*
 * Stand-in for play-services' TaskExecutors under the name app/session uses.
 */
public final class TaskExecutorPool {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();

    private TaskExecutorPool() {
    }
}
