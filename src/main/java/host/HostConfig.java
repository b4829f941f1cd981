package host;

/**
 * The host configuration App reads while starting. Only the default instance exists.
 */
public final class HostConfig {
}
