/*
 * Ties each lifecycle state to a fixed integer code from 0 to 4 and converts between the two in
 * both directions.
 */
package game.model;

import java.io.Serializable;
import java.util.Objects;

public enum LifecycleState implements Serializable {
    STOPPED(0),
    DESTROYED(1),
    RESUME(2),
    STARTED(3),
    RESTART(4);

    private Integer state;

    LifecycleState(Integer state) {
        this.state = state;
    }

    public static LifecycleState getType(Integer integer) {
        for (LifecycleState lifecycleState : LifecycleState.values()) {
            // Objects.equals compares the boxed values by value and accepts a null argument
            // without throwing.
            if (Objects.equals(lifecycleState.state, integer)) {
                return lifecycleState;
            }
        }
        // There is no default state here: an unknown code such as 5, or null, yields null.
        return null;
    }

    /**
     * Despite its name, returns the Integer code, or null when given null.
     */
    public static Integer getTypeString(LifecycleState lifecycleState) {
        if (lifecycleState != null) {
            return lifecycleState.state;
        }
        return null;
    }

    public Integer getState() {
        return state;
    }


}
