package checks;

/*
 * Stand-in for Kotlin's Intrinsics null checks under the name the shrunk code uses. Written from
 * its callers (ui/ActionLambda, app/callbacks/ActionLambda), with only the members they use.
 */
public class Checks {
    protected Checks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    // Added by the hubs part (app/heartbeat/CompatShim): the same check under Kotlin's other name.
    public static void requireNotNull(Object value, String name) {
        checkNotNull(value, name);
    }
}
