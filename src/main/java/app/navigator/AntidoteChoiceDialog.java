package app.navigator;

/**
 * The name under which a binding knows CapoAttarSelectionForAntidoteFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface AntidoteChoiceDialog {
    void dismiss();
}
