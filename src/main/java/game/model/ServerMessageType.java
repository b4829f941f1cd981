/*
 * Numbers the nine server message kinds 1 to 9 and looks a kind up from its received code.
 */
package game.model;

import java.io.Serializable;

public enum ServerMessageType implements Serializable {

    REGISTER(1),
    CLOSE(2),
    STREAM(3),
    RECONNECT(4),
    CONFIRM_PORT(5),
    RECONNECT_JOIN_PUBLIC(6),
    ABR_FEEDBACK_TYPE(7),
    ACTIVE_PORT(8),
    SHUTDOWN(9);

    private int code;

    ServerMessageType(Integer code)
    {
        this.code = code;
    }

    /**
     * Scans values() in order, and a code with no match returns null. A null argument throws
     * NullPointerException when it is unboxed. For example, getType(4) returns RECONNECT.
     */
    public static ServerMessageType getType(Integer type)
    {
        for(ServerMessageType serverMessageType :ServerMessageType.values())
        {
            if(serverMessageType.code==type)
                return serverMessageType;
        }
        return null;
    }

    public Integer getCode()
    {
        return code;
    }
}
