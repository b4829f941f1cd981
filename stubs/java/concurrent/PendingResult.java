package concurrent;

import java.util.concurrent.ExecutionException;

/*
 * Stand-in for the shortened future type of WorkManager/Guava (ListenableFuture under a short name,
 * not served), written from its callers in app/tasks (WorkTask): a value that can be waited for.
 */
public interface PendingResult {
    Object get() throws InterruptedException, ExecutionException;
}
