package app.room.events;

/**
 * Sends a request again after the server address was reset: kind 0 the group member events
 * (ApiRequestDispatcher 5), kind 3 the forgotten-password request (ApiRequestDispatcher 14).
 */
public final class RequestRetryRunnable implements callbacks.Runnable {
    public final int kind;
    public final RequestExecutor repository;
    public final Object request;
    public final Object target;

    public RequestRetryRunnable(int kind, RequestExecutor repository, Object request, Object target) {
        this.kind = kind;
        this.repository = repository;
        this.request = request;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                repository.enqueue(new ApiRequestDispatcher(repository, request, target, 5));
                return;
            default:
                repository.enqueue(new ApiRequestDispatcher(repository, request, target, 14));
                return;
        }
    }
}
