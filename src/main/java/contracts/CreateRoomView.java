package contracts;

/**
 * Implemented by CreateRoomFragment; the view models and bindings that own it call it through
 * their owner.
 */
public interface CreateRoomView {
    void showToast(String msg);
}
