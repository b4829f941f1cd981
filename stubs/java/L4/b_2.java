package L4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a shortened library constants class (not served): e is the charset that
 * app.listener.SortComparator's default kind loads.
 */
public final class b_2 {
    public static final Charset e = StandardCharsets.UTF_8;

    private b_2() {
    }
}
