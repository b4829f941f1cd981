package comparators;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;

/**
 * Orders what utils.ObjectChecksum walks so that a checksum does not depend on iteration order.
 * Kind 12 orders map entries by the text of their keys; kind 13 orders fields by name, then by
 * the name of the class that declares them.
 */
public final class IntComparator implements Comparator<Object> {
    public final int kind;

    public IntComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 12) {
            return String.valueOf(((Map.Entry) first).getKey()).compareTo(String.valueOf(((Map.Entry) second).getKey()));
        }
        Field a = (Field) first;
        Field b = (Field) second;
        int byName = a.getName().compareTo(b.getName());
        return byName != 0 ? byName : a.getDeclaringClass().getName().compareTo(b.getDeclaringClass().getName());
    }
}
