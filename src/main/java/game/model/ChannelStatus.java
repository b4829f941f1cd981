/*
 * Pairs each channel state with a fixed integer code (1 to 3) and looks a state up from its code,
 * returning null when no state matches.
 */
package game.model;

import java.io.Serializable;

public enum ChannelStatus implements Serializable {
    ONCE_CH(1), FREE_CH(2), NO_CH (3);

    private int code;

    ChannelStatus(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static ChannelStatus getType(Integer code) {
        for (ChannelStatus t : ChannelStatus.values()) {
            // The int comparison unboxes code, so a null argument throws NullPointerException.
            if (t.code == code)
                return t;
        }
        return null;
    }

}
