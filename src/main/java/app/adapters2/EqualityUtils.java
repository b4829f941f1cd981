package app.adapters2;

/**
 * Null-safe comparison for the diff callbacks.
 */
public final class EqualityUtils {

    private EqualityUtils() {
    }

    /** Two nulls are equal; a null never equals a non-null value. */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
