/*
 * Defines two setup modes, READY and CUSTOM, coded 1 and 2; getType returns null for any other
 * code and throws NullPointerException on a null code.
 */
package game.model;

import java.io.Serializable;

public enum SetupMode implements Serializable {
    READY(1), CUSTOM(2);

    private int code;

    SetupMode(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static SetupMode getType(Integer code) {
        for (SetupMode t : SetupMode.values()) {
            if (t.code == code)
                return t;
        }
        return null;
    }
}
