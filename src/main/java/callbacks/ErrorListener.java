package callbacks;

/**
 * Receives a failed REST call: the HTTP status (-1 without a response) and the server's error text,
 * or null when the body holds none.
 */
public interface ErrorListener {
    void onFailure(int statusCode, String message);
}
