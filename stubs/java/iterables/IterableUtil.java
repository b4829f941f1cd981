package iterables;

import java.util.Iterator;
import java.util.List;

/* Stand-in for Guava's Iterables helpers (written from app/messaging/SharedStateHolder). */
public final class IterableUtil {
    private IterableUtil() {
    }

    public static Object getFirst(Iterable iterable, Object defaultValue) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    public static Object getLast(List list) {
        // An empty list fails in get here, where Guava throws NoSuchElementException.
        return list.get(list.size() - 1);
    }
}
