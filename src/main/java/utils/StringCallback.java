package utils;

/**
 * Receives a string value.
 */
public interface StringCallback {

    /**
     * CallbackRunnable passes its stored string unchanged, which may be null.
     */
    void onResult(String result);
}
