package contracts;

/**
 * Implemented by GroupMemberEventsFragment; the view models and bindings that own it call it
 * through their owner.
 */
public interface DialogOwner {
    void dismiss();
}
