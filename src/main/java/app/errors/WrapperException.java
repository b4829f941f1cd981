/*
 * A RuntimeException that passes its message and cause straight to RuntimeException.
 */
package app.errors;

public final class WrapperException extends RuntimeException {
    public WrapperException(String string, Throwable throwable) {
        super(string, throwable);
    }
}
