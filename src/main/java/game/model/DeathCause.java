/*
 * Four death causes, each with a fixed integer code 1 to 4 that getType maps back to a constant.
 */
package game.model;

import java.io.Serializable;

public enum DeathCause implements Serializable {

    BY_MAFIA(1),
    BY_BODYGUARD(2),
    BY_SNIPER(3),
    BY_GUILTY(4);

    private int code;

    DeathCause(Integer value) {
        this.code = value;
    }

    /**
     * Unknown codes such as 5 return null, and a null argument throws when it is unboxed.
     */
    public static DeathCause getType(Integer value) {
        for (DeathCause type : DeathCause.values()) {
            if (type.code == value)
                return type;
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

}
