package ui;

/**
 * The name under which a binding knows ZodiacBomberAbilitySelectionFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface ZodiacBomberAbilitySelectionDialog {
    void dismiss();
}
