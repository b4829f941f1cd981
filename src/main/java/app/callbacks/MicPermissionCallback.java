package app.callbacks;

/**
 * Marks MicPermissionFragment. It declares no members.
 */
public interface MicPermissionCallback {
}
