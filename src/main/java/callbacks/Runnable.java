package callbacks;

/**
 * Sends a request again after the server address was reset.
 */
public interface Runnable {
    void run();
}
