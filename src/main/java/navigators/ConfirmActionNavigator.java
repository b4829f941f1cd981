package navigators;

/**
 * The name under which a binding knows ConfirmActionDialogFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface ConfirmActionNavigator {
}
