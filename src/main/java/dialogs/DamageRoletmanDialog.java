package dialogs;

/**
 * The name under which a binding knows DamageRoletmanDecisionFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface DamageRoletmanDialog {
    void dismiss();
}
