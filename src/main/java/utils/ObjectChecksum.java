package utils;

import comparators.IntComparator;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Computes a {@link java.util.zip.CRC32} checksum over a list of objects,
 * walking their fields by reflection. Static and transient fields and fields
 * marked with {@link ExcludeFromChecksum} are skipped.
 *
 * <p>Not cryptographically secure.
 */
public abstract class ObjectChecksum {

    /** Reflection cache: Class → list of declared Fields. */
    public static final HashMap fieldCache = new HashMap();

    // ═══════════════════════════════════════════════════════════════════
    //  Public API
    // ═══════════════════════════════════════════════════════════════════

    /**
     * Returns the CRC32 checksum of the given list.
     */
    public static long checksum(ArrayList users) {
        CRC32 crc = new CRC32();
        // The type tag and size prefix make lists of different lengths diverge even when their
        // elements' bytes concatenate the same way.
        crc.update('L');
        updateInt(crc, users.size());

        // One visited map is shared across all elements. An object reachable from two elements is
        // written fully only the first time, so the checksum depends on sharing and order, not
        // only on values.
        IdentityHashMap visited = new IdentityHashMap();
        for (int i = 0, n = users.size(); i < n; i++) {
            crc.update('#');
            updateInt(crc, i);
            Object obj = users.get(i);
            updateObject(crc, obj, visited, 0);
        }
        return crc.getValue();
    }

    // ═══════════════════════════════════════════════════════════════════
    //  Write helpers
    // ═══════════════════════════════════════════════════════════════════

    public static void updateInt(CRC32 crc, int value) {
        // Bytes are written little-endian. For example, 258 is written as 02 01 00 00.
        crc.update(value & 0xFF);
        crc.update((value >> 8) & 0xFF);
        crc.update((value >> 16) & 0xFF);
        crc.update((value >> 24) & 0xFF);
    }

    public static void updateString(CRC32 crc, String s) {
        if (s == null) {
            // null writes a single 0 byte, and so does the empty string, so the two checksum the
            // same.
            crc.update(0);
            return;
        }
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        crc.update(bytes);
        crc.update(0); // delimit
    }

    /**
     * Recursively writes an object into the CRC32.
     *
     * <ul>
     *   <li>{@code null}        → byte 'N'</li>
     *   <li>Primitives/boxed    → toString bytes</li>
     *   <li>CharSequence/UUID   → toString bytes</li>
     *   <li>Enum                → name bytes</li>
     *   <li>Date                → getTime bytes</li>
     *   <li>Array               → 'A' + per-element</li>
     *   <li>Collection          → 'C' + per-element</li>
     *   <li>Map                 → 'M' + per-entry (sorted)</li>
     *   <li>POJO                → 'O' + className + per-field (sorted)</li>
     * </ul>
     */
    public static void updateObject(CRC32 crc, Object obj,
                                     IdentityHashMap visited, int depth) {
        if (obj == null) {
            crc.update('N');
            return;
        }

        // Compound types are tracked by identity for graph cycles.
        // Leaves are not added to 'visited' to avoid false cycle detection on interned Strings / boxed primitives.
        if (!obj.getClass().isPrimitive() &&
                !(obj instanceof Number)     && !(obj instanceof Boolean)      &&
                !(obj instanceof Character)  && !(obj instanceof CharSequence) &&
                !(obj instanceof Enum)       && !(obj instanceof Date)         &&
                !(obj instanceof UUID)) {
            if (visited.containsKey(obj)) {
                // A repeat visit, from a cycle or a shared reference, writes only this marker and
                // does not descend.
                crc.update('C'); // cycle marker
                return;
            }
            visited.put(obj, Boolean.TRUE);
        }

        Class cls = obj.getClass();

        // Primitives and wrappers
        if (cls.isPrimitive() ||
                obj instanceof Number     || obj instanceof Boolean      ||
                obj instanceof Character) {
            // Numbers are written as their text, so Integer 1 and Long 1 both give "1", while
            // Double 1.0 gives "1.0".
            updateString(crc, String.valueOf(obj));
            return;
        }

        if (obj instanceof CharSequence) {
            updateString(crc, obj.toString());
            return;
        }

        if (obj instanceof Enum) {
            updateString(crc, ((Enum) obj).name());
            return;
        }

        if (obj instanceof Date) {
            long time = ((Date) obj).getTime();
            // The milliseconds are written as the low and then the high 32-bit halves, which is 8
            // bytes little-endian.
            updateInt(crc, (int) (time & 0xFFFFFFFFL));
            updateInt(crc, (int) ((time >>> 32) & 0xFFFFFFFFL));
            return;
        }

        if (obj instanceof UUID) {
            updateString(crc, obj.toString());
            return;
        }

        // Arrays
        if (cls.isArray()) {
            crc.update('A');
            int len = Array.getLength(obj);
            updateInt(crc, len);
            for (int i = 0; i < len; i++) {
                updateObject(crc, Array.get(obj, i), visited, depth + 1);
            }
            return;
        }

        // Collections
        if (obj instanceof Collection) {
            // Elements are hashed in iteration order, so an unordered collection such as a HashSet
            // checksums according to its current iteration order.
            crc.update('C');
            Collection col = (Collection) obj;
            updateInt(crc, col.size());
            for (Iterator it = col.iterator(); it.hasNext(); ) {
                updateObject(crc, it.next(), visited, depth + 1);
            }
            return;
        }

        // Maps — entries are sorted for determinism
        if (obj instanceof Map) {
            crc.update('M');
            Map map = (Map) obj;
            ArrayList entries = new ArrayList(map.entrySet());
            Collections.sort(entries, new IntComparator(12));
            updateInt(crc, entries.size());
            for (int i = 0, n = entries.size(); i < n; i++) {
                Map.Entry entry = (Map.Entry) entries.get(i);
                crc.update('{');
                updateObject(crc, entry.getKey(), visited, depth + 1);
                crc.update(':');
                updateObject(crc, entry.getValue(), visited, depth + 1);
                crc.update('}');
            }
            return;
        }

        // POJO — iterate non-static, non-transient, non-synthetic fields (sorted)
        crc.update('O');
        updateString(crc, cls.getName());

        // Fields of the class and every superclass up to Object are collected. The cache keeps
        // excluded fields too, because filtering happens per call below.
        List fields = (List) fieldCache.get(cls);
        if (fields == null) {
            ArrayList tmp = new ArrayList();
            Class c = cls;
            while (c != null && c != Object.class) {
                Field[] declared = c.getDeclaredFields();
                if (declared != null) {
                    for (int i = 0, n = declared.length; i < n; i++)
                        tmp.add(declared[i]);
                }
                c = c.getSuperclass();
            }
            // getDeclaredFields returns fields in no specified order. Sorting keeps the checksum
            // stable across runs.
            Collections.sort(tmp, new IntComparator(13));
            fields = tmp;
            fieldCache.put(cls, fields);
        }

        for (int i = 0, n = fields.size(); i < n; i++) {
            Field f = (Field) fields.get(i);
            int mods = f.getModifiers();
            if (Modifier.isStatic(mods) || Modifier.isTransient(mods) ||
                    f.isSynthetic() || f.getAnnotation(ExcludeFromChecksum.class) != null) continue;

            try {
                f.setAccessible(true);
                Object fieldValue = f.get(obj);
                crc.update('|'); // field delimiter
                updateString(crc, f.getName());
                crc.update('=');
                updateObject(crc, fieldValue, visited, depth + 1);
            } catch (Throwable ignored) {
                // If access or get fails, no '|' is written. The marker plus the name still
                // changes the checksum in a repeatable way.
                crc.update('E'); // error marker
                updateString(crc, f.getName());
            }
        }
    }
}
