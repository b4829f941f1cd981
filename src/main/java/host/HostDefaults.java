package host;

/**
 * Holds the default host configuration.
 */
public final class HostDefaults {
    public static final HostConfig CONFIG = new HostConfig();
}
