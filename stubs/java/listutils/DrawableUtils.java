package listutils;

import java.util.Collections;
import java.util.List;

/*
 * Stand-in for Kotlin's collection helper (optimizeReadOnlyList) under the name the shrunk code
 * uses (the Kotlin standard library is not served): the list as a read-only list.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static List toReadOnlyList(List<?> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return Collections.unmodifiableList(list);
        }
    }
}
