package app.callbacks;

/**
 * Marks AccessoriesFragment. It declares no members.
 */
public interface AccessoriesCallback {
}
