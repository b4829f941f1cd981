package dialogs;

/**
 * The name under which a binding knows LoginRoomPasswordFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface LoginRoomPasswordDialog {
    void dismiss();
}
