package dialogs;

/**
 * The name under which a binding knows CapoMafiaBossFillGunFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface CapoFillGunDialog {
    void dismiss();
}
