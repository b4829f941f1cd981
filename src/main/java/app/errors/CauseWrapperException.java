/*
 * A RuntimeException that passes its message and cause straight to RuntimeException.
 */
package app.errors;

public final class CauseWrapperException extends RuntimeException {
    public CauseWrapperException(String string, Throwable throwable) {
        super(string, throwable);
    }
}
