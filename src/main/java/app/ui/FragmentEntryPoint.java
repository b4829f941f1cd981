package app.ui;

/**
 * Declares no members; only its type can matter to callers.
 */
public interface FragmentEntryPoint {}
