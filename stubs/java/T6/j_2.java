package T6;

/*
 * Stand-in for Kotlin's StringsKt.substring(CharSequence, IntRange), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class j_2 {
    public static String m0(CharSequence text, Q6.c_2 range) {
        return text.subSequence(range.first, range.last + 1).toString();
    }
}
