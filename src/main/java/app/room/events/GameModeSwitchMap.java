package app.room.events;

import game.model.ChatType;

/**
 * Maps each ChatType ordinal to a switch case number 1–4. Constants not listed stay 0.
 */
public abstract class GameModeSwitchMap {
    public static final int[] $SwitchMap$game$model$ChatType = new int[ChatType.values().length];

    static {
        // A constant absent at runtime raises NoSuchFieldError. It is swallowed, so the other
        // entries still load.
        try {
            $SwitchMap$game$model$ChatType[ChatType.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$ChatType[ChatType.ONE_TO_ONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$ChatType[ChatType.MAFIA_GP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$ChatType[ChatType.CITIZEN_GP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
