package dialogs;

/**
 * The name under which a binding knows LiveViewersFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface LiveViewersInfoDialog {
    void dismiss();
}
