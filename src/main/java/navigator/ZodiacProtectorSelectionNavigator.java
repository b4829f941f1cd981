package navigator;

/**
 * The name under which a binding knows ZodiacProtectorSelectionFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface ZodiacProtectorSelectionNavigator {
    void dismiss();
}
