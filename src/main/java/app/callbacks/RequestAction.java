package app.callbacks;

/**
 * A queued request that can be performed again; as the retry slot of a RequestBuilder it runs
 * through callbacks.Runnable.
 */
public interface RequestAction extends callbacks.Runnable {
    void perform();

    @Override
    default void run() {
        perform();
    }
}
