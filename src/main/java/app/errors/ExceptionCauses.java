/*
 * Abstract RuntimeException base whose constructors forward to RuntimeException, plus a static
 * helper that tags an exception with the value being emitted. attachValueCause finds the deepest
 * cause and, unless that is already an OnNextException holding the same value, links a new one
 * beneath it. It always returns the throwable it was given.
 */
package app.errors;

import java.util.HashSet;

public abstract class ExceptionCauses extends RuntimeException {
    // Appends the emitted value as the last cause of the chain unless it is already there.
    public static Throwable attachValueCause(Object value, Throwable throwable) {
        // The walk is capped at 25 steps. A longer chain is replaced by a placeholder, which is
        // never an OnNextException, so the check below falls through.
        int depth = 0;
        Throwable cause = throwable;
        while (cause.getCause() != null) {
            int next = depth + 1;
            if (depth >= 25) {
                cause = new RuntimeException("Stack too deep to get final cause");
                break;
            }
            cause = cause.getCause();
            depth = next;
        }
        if (cause instanceof OnNextException) {
            OnNextException onNextException = (OnNextException)cause;
            // The comparison is by reference, so an equal but distinct value still gets a new
            // cause.
            if (onNextException.value == value) {
                return throwable;
            }
        }
        OnNextException onNextException = new OnNextException(value);
        HashSet<Object> hashSet = new HashSet<Object>();
        cause = throwable;
        depth = 0;
        // The second walk records each next cause in a set and stops at one already seen, so a
        // cyclic chain terminates. Past 25 steps it returns without any change.
        while (cause.getCause() != null) {
            int next = depth + 1;
            if (depth >= 25) {
                return throwable;
            }
            cause = cause.getCause();
            if (hashSet.contains(cause.getCause())) {
                break;
            }
            hashSet.add(cause.getCause());
            depth = next;
        }
        try {
            // initCause throws IllegalStateException if this cause was already set, as in a cycle;
            // the throw is swallowed and the chain left as it is.
            cause.initCause(onNextException);
            return throwable;
        }
        catch (Throwable ignored) {
            return throwable;
        }
    }

    public ExceptionCauses(String message) {
        super(message);
    }

    public ExceptionCauses(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionCauses(Throwable cause) {
        super(cause);
    }
}
