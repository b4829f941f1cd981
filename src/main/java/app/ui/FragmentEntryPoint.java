package app.ui;

/**
 * Declares no members; only its type can matter to callers.
 * Declares no members, so implementing it adds no methods.
 */
public interface FragmentEntryPoint {
}
