package constants;

/**
 * Static values read while the application starts.
 */
public final class StaticValues {
    public static int DEFAULT = 0;
}
