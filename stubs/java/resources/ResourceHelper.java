package resources;

/**
 * Stands in for the lock object of androidx.core's ContextCompat that inlined drawable look-ups
 * read before ContextCompat.getDrawable; nothing locks on it.
 */
public final class ResourceHelper {
    public static final Object LOCK = new Object();
}
