package navigator;

/**
 * Implemented by StartGameOptionsDialog; the view models and bindings that own it call it through
 * their owner.
 */
public interface ControllerBase {
    void dismiss();
}
