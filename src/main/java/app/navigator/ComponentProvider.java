package app.navigator;

/**
 * The name under which a binding knows MicPermissionFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface ComponentProvider {
}
