package callback;

/**
 * Told that a request has ended, whatever its result, so the screen can leave its waiting state.
 */
public interface EmptyCallback {
    void onComplete();
}
