/*
 * Enumerates heartbeat outcomes, each carrying a fixed integer code from 0 to 3.
 */
package app.heartbeat;

public enum HeartbeatResult {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    HeartbeatResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
