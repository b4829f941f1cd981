package C6;

/*
 * Stand-in for Kotlin's CollectionsKt.joinToString with defaults (Y: separator ", ", each item through transform), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class l_2 {
    public static String Y(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator == null ? ", " : separator);
            }
            first = false;
            builder.append(transform == null ? String.valueOf(item) : String.valueOf(transform.invoke(item)));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
