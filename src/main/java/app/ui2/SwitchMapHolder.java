/*
 * Maps enum ordinals to small case numbers for switches: VIDEO 1, IMAGE 2 and NONE 3 for
 * MediaType, CONNECTED 1 for ConnectionState, and any other constant 0.
 */
package app.ui2;

import game.model.ConnectionState;
import game.model.MediaType;

/** Ordinal lookup tables for switches over {@link MediaType} and {@link ConnectionState}. */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$model$MediaType = new int[MediaType.values().length];
    public static final int[] $SwitchMap$model$ConnectionState;

    static {
        // Each entry has its own try, so a constant missing from the enum at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$model$MediaType[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$model$MediaType[MediaType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$model$MediaType[MediaType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$model$ConnectionState = new int[ConnectionState.values().length];
        try {
            $SwitchMap$model$ConnectionState[ConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
