/*
 * Maps each CardinalDirection ordinal to a case number: UP 1, RIGHT 2, DOWN 3, LEFT 4.
 */
package app.ui;

import app.anim.CardinalDirection;

public abstract class DirectionSwitchMap {

    /**
     * Sized to the enum; a slot not set below keeps 0.
     */
    public static final int[] $SwitchMap$app$anim$CardinalDirection = new int[CardinalDirection.values().length];

    static {
        // Each try covers one constant, so a constant missing at run time only skips its own slot.
        try {
            $SwitchMap$app$anim$CardinalDirection[CardinalDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$anim$CardinalDirection[CardinalDirection.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$anim$CardinalDirection[CardinalDirection.DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$anim$CardinalDirection[CardinalDirection.LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
