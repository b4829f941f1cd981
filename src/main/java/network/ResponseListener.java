package network;

/**
 * Receives the parsed body of a successful REST call (a ResponseBodyModel).
 */
public interface ResponseListener<T> {
    void onSuccess(T response);
}
