package ui;

/**
 * The name under which a binding knows GroupAvatarsFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface GroupAvatarsDialog {
    void dismiss();
}
