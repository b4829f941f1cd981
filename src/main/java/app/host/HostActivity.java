package app.host;

/**
 * The name under which a binding knows SetNewPasswordFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface HostActivity {
}
