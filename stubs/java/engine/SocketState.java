package engine;

/* Stand-in for engine.io Socket's ReadyState (private there), written from app/background/TaskRunnable. */
public enum SocketState {
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
}
