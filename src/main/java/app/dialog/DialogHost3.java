package app.dialog;

/**
 * The name under which a binding knows IdentityPlayerCardFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface DialogHost3 {
}
