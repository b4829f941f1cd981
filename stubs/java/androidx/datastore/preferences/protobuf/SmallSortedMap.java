package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for protobuf-lite's SmallSortedMap as FieldSet uses it (package-private in the served
 * protobuf jar, shortened in this copy): entries kept in a sorted list b up to the array size,
 * the rest in the overflow map c (and its descending view f); d marks the map frozen. Only the
 * members FieldSet reads are given.
 */
public final class SmallSortedMap {
    public final List b = new ArrayList();
    public Map c = new TreeMap();
    public boolean d;
    public Map f = new TreeMap(Collections.reverseOrder());

    public SmallSortedMap(int arraySize) {
    }

    /** The entry at index in the sorted list. */
    public Map.Entry h(int index) {
        return (Map.Entry) b.get(index);
    }

    /** The overflow entries. */
    public Iterable i() {
        return c.isEmpty() ? Collections.emptySet() : c.entrySet();
    }

    /** Same entries as other. */
    public boolean f(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmallSortedMap)) return false;
        SmallSortedMap map = (SmallSortedMap) other;
        return b.equals(map.b) && c.equals(map.c);
    }

    /** Hash of the entries, as a map's. */
    public int k() {
        int hash = 0;
        for (Object entry : b) hash += entry.hashCode();
        return hash + c.hashCode();
    }
}
