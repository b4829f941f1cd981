/*
 * Maps each connection state to a fixed integer code and back, so a state can be passed around as
 * a number.
 */
package game.model;

import java.io.Serializable;

public enum ConnectionState implements Serializable {

    CONNECTED(0), DISCONNECTED_ERROR(1), DISCONNECTED_MANUALLY(2);

    private int code;

    ConnectionState(Integer value) {
        this.code = value;
    }

    /**
     * Linear scan over values(); returns null when no code matches, for example getType(5).
     */
    public static ConnectionState getType(Integer value) {
        for (ConnectionState type : ConnectionState.values())
            if (type.getCode().intValue() == value)
                return type;
        return null;
    }

    public Integer getCode() {
        return code;
    }

}
