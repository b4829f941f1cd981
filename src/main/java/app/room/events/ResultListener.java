/*
 * Outcome contract for a request: a result, an error message, cancellation, or a forbidden
 * response.
 */
package app.room.events;

public interface ResultListener {

    void onResult(Object result);

    void onError3(String message);

    void onCancel();

    void onForbidden();
}
