package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import concurrent.PendingResult;

/*
 * Stand-in for the shortened settable future of WorkManager (SettableFuture, not served under this
 * name), written from its callers in app/tasks (WorkTask); it hands on to CompletableFuture.
 */
public class SettableResult implements PendingResult {
    private final CompletableFuture<Object> future = new CompletableFuture<>();

    public void set(Object value) {
        future.complete(value);
    }

    public void setException(Throwable error) {
        future.completeExceptionally(error);
    }

    /** Completes with the other future's outcome once that one has one. */
    public void setFuture(PendingResult other) {
        new Thread(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause() != null ? e.getCause() : e);
            } catch (Throwable e) {
                setException(e);
            }
        }).start();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }
}
