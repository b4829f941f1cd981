package engine;

/* Stand-in for engine.io Transport's ReadyState (written from app/background/TaskRunnable). */
public enum TransportState {
    OPENING,
    OPEN,
    CLOSED,
    PAUSED
}
