package iterators;

import java.util.Iterator;
import java.util.Map;

/*
 * Stand-in for arch-core's SafeIterableMap iterator (written from app/background/TaskRunnable):
 * hands on to the iterator of the map's entries.
 */
public class EntryIterator implements Iterator<Map.Entry> {
    private final Iterator<? extends Map.Entry> entries;

    public EntryIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
