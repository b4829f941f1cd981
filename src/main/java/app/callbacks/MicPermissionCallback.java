package app.callbacks;

/**
 * Marks MicPermissionFragment. It declares no members.
 */
public interface MicPermissionCallback extends app.navigator.ComponentProvider {
}
