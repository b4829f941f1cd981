package viewmodel;

/**
 * Implemented by the activity component; activities reach their view-model factories through it.
 */
public interface ActivityEntryPoint {
}
