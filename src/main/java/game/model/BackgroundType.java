/*
 * Ties each background type to a fixed integer state and converts between the two in both
 * directions.
 */
package game.model;

import java.io.Serializable;
import java.util.Objects;

public enum BackgroundType implements Serializable {
    BACKGROUND_GAME(0),
    BACK_HORROR_IN_GAME(1),
    BACK_HORROR_KICK_IN_GAME(2);

    private Integer state;

    BackgroundType(Integer state) {
        this.state = state;
    }

    public static BackgroundType getType(Integer integer) {
        for (BackgroundType type : BackgroundType.values()) {
            // Objects.equals compares the boxed values by value and does not throw on null, so
            // getType(null) simply finds no match.
            if (Objects.equals(type.state, integer)) {
                return type;
            }
        }
        // Any unmatched value, such as 7 or null, falls back to BACKGROUND_GAME instead of
        // returning null.
        return BACKGROUND_GAME;
    }

    public static Integer getTypeString(BackgroundType type) {
        if (type != null) {
            return type.state;
        }
        return null;
    }

    public Integer getState() {
        return state;
    }

}
