package app.host;

/**
 * Implemented by AvailableSenariosFragment; the view models and bindings that own it call it
 * through their owner.
 */
public interface AvailableSenariosDialog {
    void dismiss();
}
