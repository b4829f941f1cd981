package functions;

/** Receives one target to act on. */
public interface Listener {
    void dispatch(Object target);
}
