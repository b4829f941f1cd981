package ViewModel;

/**
 * Small arithmetic helpers shared across the app. Only the members that compiled callers use are
 * here; add others next to them.
 */
public final class MathUtils {
    private MathUtils() {}

    /** (a - b) * c + d: one step of a one-pole filter or envelope, e.g. (x - y) * alpha + y. */
    public static float diffMulAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** text followed by value's string form ("null" for null). */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
