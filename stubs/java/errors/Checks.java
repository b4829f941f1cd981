package errors;

/*
 * Stand-in for RxJava 1's Exceptions.throwIfAny (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class Checks {
    private Checks() {
    }

    public static void throwIfAny(java.util.List<? extends Throwable> errors) {
        if (errors == null || errors.isEmpty()) {
            return;
        }
        Throwable first = errors.get(0);
        if (first instanceof RuntimeException && errors.size() == 1) {
            throw (RuntimeException) first;
        }
        RuntimeException composite = new RuntimeException("Multiple exceptions", first);
        for (int i = 1; i < errors.size(); i++) {
            composite.addSuppressed(errors.get(i));
        }
        throw composite;
    }
}
