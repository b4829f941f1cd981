/*
 * Builds int tables once, when the class loads, that map each enum constant's ordinal to a fixed
 * case number. Each switch label therefore stays the same whatever ordinal a constant has. A slot
 * left at 0 sends that constant to a switch's default branch.
 */
package app.anim;

// Ordinal-to-label tables for switches over the animation enums.
public abstract class EnumSwitchMaps {
    public static final int[] MODE;
    public static final int[] MOTION;
    public static final int[] DIRECTION;

    static {

        int[] iArr = new int[VisibilityMode.values().length];
        MODE = iArr;
        // A constant missing at run time throws NoSuchFieldError. Catching it leaves that slot at
        // 0 and lets the other slots fill in.
        try {
            iArr[VisibilityMode.GONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {

        }
        try {
            MODE[VisibilityMode.INVISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {

        }
        try {
            MODE[VisibilityMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {

        }
        int[] iArr2 = new int[MotionType.values().length];
        MOTION = iArr2;
        // The labels follow the order in this code, not the declaration order: LINEAR_GRAVITY has
        // ordinal 0 but label 3.
        try {
            iArr2[MotionType.BEZIER.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {

        }
        try {
            MOTION[MotionType.WOBBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {

        }
        try {
            MOTION[MotionType.LINEAR_GRAVITY.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {

        }
        int[] iArr3 = new int[AnimDirection.values().length];
        DIRECTION = iArr3;
        // AUTO is declared first but gets the last label, 7.
        try {
            iArr3[AnimDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {

        }
        try {
            DIRECTION[AnimDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {

        }
        try {
            DIRECTION[AnimDirection.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e9) {

        }
        try {
            DIRECTION[AnimDirection.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e10) {

        }
        try {
            DIRECTION[AnimDirection.OUTWARD.ordinal()] = 5;
        } catch (NoSuchFieldError e11) {

        }
        try {
            DIRECTION[AnimDirection.RADIAL.ordinal()] = 6;
        } catch (NoSuchFieldError e12) {

        }
        try {
            DIRECTION[AnimDirection.AUTO.ordinal()] = 7;
        } catch (NoSuchFieldError e13) {

        }
    }
}
