package app.hosts;

/**
 * Marks LoginFragment. It declares no members.
 */
public interface ViewModelHost {
}
