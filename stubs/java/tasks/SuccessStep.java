package tasks;

/* Stand-in for play-services' SuccessContinuation under the name app/messaging/SharedStateHolder implements. */
public interface SuccessStep {
    ResultTask storeToken(Object result);
}
