/*
 * Maps CardinalDirection ordinals to switch case numbers: UP is 1, RIGHT is 2 and DOWN is 3. LEFT
 * stays 0, so a switch using this table sends it to its default branch. Each assignment catches
 * NoSuchFieldError, so a missing constant leaves its slot at 0.
 */
package app.anim;

public abstract class DirectionSwitchMaps {
    public static final int[] $SwitchMap$app$anim$CardinalDirection;

    static {

        int[] iArr = new int[CardinalDirection.values().length];
        $SwitchMap$app$anim$CardinalDirection = iArr;
        try {
            iArr[CardinalDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {

        }
        try {
            $SwitchMap$app$anim$CardinalDirection[CardinalDirection.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {

        }
        try {
            $SwitchMap$app$anim$CardinalDirection[CardinalDirection.DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {

        }
    }
}
