package handlers;

/**
 * Receives the result of a named request (the Dispatcher built from a name and a handler keeps it
 * with kind 17).
 */
public interface ResultHandler {
    void onResult(Object result);
}
