package ViewModel;

/**
 * Builds strings from a builder and the parts still to append, as the register form does for the
 * device label.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** Appends each part to builder in turn and returns the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
