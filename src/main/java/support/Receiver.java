package support;

/** Handles one target. */
public interface Receiver {
    void handle(Object target);
}
