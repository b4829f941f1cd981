/*
 * A RuntimeException whose getMessage always returns one fixed heading text.
 */
package app.errors;

public final class CauseChainException
    extends RuntimeException {
    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
