/*
 * Maps each RoomAccessState ordinal to a fixed case number for switch statements: OPEN_FREE 1,
 * OPEN_WITH_REQ 2, CLOSED 3. Any other ordinal stays 0.
 */
package app.ui;

import game.model.RoomAccessState;

public abstract class RoomStateSwitchMap {
    public static final int[] $SwitchMap$game$model$RoomState = new int[RoomAccessState.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only that slot at
        // 0.
        try {
            $SwitchMap$game$model$RoomState[RoomAccessState.OPEN_FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$RoomState[RoomAccessState.OPEN_WITH_REQ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$RoomState[RoomAccessState.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
