/*
 * Builds a table indexed by TimePeriod ordinal when the class is first initialized, numbering the
 * fourteen periods 1 to 14 in declaration order from H_3 through Y_1.
 */
package game.model;

public abstract class DurationSwitchMap {
    public static final int[] timePeriodMap;
    static {
        // The length comes from TimePeriod.values(), so a period added later gets a slot that
        // holds 0 until a line here sets it.
        timePeriodMap = new int[TimePeriod.values().length];
        // Per-entry try blocks let initialization go on when one constant cannot be resolved,
        // leaving that slot at 0 instead of failing the whole class.
        try {
            timePeriodMap[TimePeriod.H_3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.H_6.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.H_9.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.H_12.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.D_1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.D_3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.W_1.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.W_2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.W_3.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.M_1.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.M_2.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.M_3.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.M_6.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            timePeriodMap[TimePeriod.Y_1.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
    }
}
