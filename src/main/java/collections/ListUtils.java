package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    /**
     * Returns a read-only copy of the list, so later changes to the argument do not show in it.
     */
    public static List toList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
