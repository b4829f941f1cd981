package app.listeners;

/**
 * Marks a view model that the group screens' dialogs report back to; the callbacks it receives
 * come through the listener interfaces it also implements.
 */
public interface DialogCallback {
}
