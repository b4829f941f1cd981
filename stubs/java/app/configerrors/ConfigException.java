package app.configerrors;

/*
 * Stand-in for a type of Firebase Remote Config (not served), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class ConfigException extends Exception {
    public ConfigException(String message, int code) { super(message); }
}
