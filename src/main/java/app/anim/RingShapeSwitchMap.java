/*
 * Maps RingShape ordinals to switch case numbers, RING 1, SQUARE 2, NONE 3; each separate
 * NoSuchFieldError guard leaves only a failed slot at 0.
 */
package app.anim;

public abstract class RingShapeSwitchMap {
    public static final int[] $SwitchMap$app$anim$RingShape = new int[RingShape.values().length];

    static {
        try {
            $SwitchMap$app$anim$RingShape[RingShape.RING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$anim$RingShape[RingShape.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$anim$RingShape[RingShape.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
