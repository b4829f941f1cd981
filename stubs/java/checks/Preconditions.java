package checks;

/*
 * Stand-in for media3's ParserException/Assertions argument check.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
