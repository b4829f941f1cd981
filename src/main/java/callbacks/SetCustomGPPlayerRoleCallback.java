package callbacks;

/**
 * Implemented by SetCustomGPPlayerRoleDialog; the view models and bindings that own it call it
 * through their owner.
 */
public interface SetCustomGPPlayerRoleCallback {
    void showToast(String message);
}
