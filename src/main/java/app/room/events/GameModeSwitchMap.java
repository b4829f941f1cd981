/*
 * Builds a lookup from ChatRoomType ordinals to small case numbers so a switch can branch on the
 * room type.
 */
package app.room.events;

import game.model.ChatRoomType;

/**
 * Maps each ChatRoomType ordinal to a switch case number 1–4. Constants not listed stay 0.
 */
public abstract class GameModeSwitchMap {
    /**
     * Sized from values() so every ordinal has a slot; PUBLIC's slot holds 1.
     */
    public static final int[] $SwitchMap$game$model$ChatRoomType = new int[ChatRoomType.values().length];

    static {
        // Each constant has its own try, so one missing at run time leaves only its own slot at 0.
        try {
            $SwitchMap$game$model$ChatRoomType[ChatRoomType.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$ChatRoomType[ChatRoomType.ONE_TO_ONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$ChatRoomType[ChatRoomType.MAFIA_GP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$ChatRoomType[ChatRoomType.CITIZEN_GP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
