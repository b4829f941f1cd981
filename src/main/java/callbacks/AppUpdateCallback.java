package callbacks;

/**
 * Marks AppUpdateFragment. It declares no members.
 */
public interface AppUpdateCallback {
}
