package annotations;

import java.util.regex.Pattern;

/**
 * Patterns used on annotated string resources.
 */
public final class SpanPatterns {
    /** A java.util.Formatter placeholder such as %s, %1$d or %.2f. */
    public static final Pattern FORMAT_PATTERN =
            Pattern.compile("%(\\d+\\$)?[-#+ 0,(<]*\\d*(\\.\\d+)?[tT]?[a-zA-Z%]");
}
