package androidx.datastore.preferences.protobuf;

import com.google.protobuf.w2_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps field entries in a SmallSortedMap. Once makeImmutable has run, the map's backing maps are
 * wrapped unmodifiable and isImmutable stays true.
 */
public final class FieldSet {
    public static final int c;
    public boolean isImmutable;
    public final SmallSortedMap fields;

    static {
        c = 0;
        new FieldSet(0);
    }

    public FieldSet() {
        this.fields = new SmallSortedMap(16);
    }

    /**
     * Builds an empty set that is already immutable. The static block creates one such instance.
     */
    public FieldSet(int i) {
        this.fields = new SmallSortedMap(0);
        // makeImmutable is idempotent: the second call returns at the isImmutable check.
        this.makeImmutable();
        this.makeImmutable();
    }

    /**
     * Writes one field as a tag followed by the value, encoded according to fieldType. Only GROUP
     * has no length or wire-type tag of its own.
     */
    public static void b(CodedOutputStream output, O0_2 fieldType, int number, Object value) throws IOException {
        if(fieldType == O0_2.GROUP) {
            // A group is framed by a start-group tag (3) and an end-group tag (4).
            b_2 group = (b_2)value;
            output.X(number, 3);
            group.c(output);
            output.X(number, 4);
            return;
        }
        output.X(number, fieldType.getWireType());
        switch(fieldType) {
            case DOUBLE:
                // Raw bits keep NaN payloads exactly as given instead of folding them to one
                // canonical NaN.
                output.Q(Double.doubleToRawLongBits((Double)value));
                return;
            case FLOAT:
                output.O(Float.floatToRawIntBits((Float)value));
                return;
            case INT64:
                output.b0((Long)value);
                return;
            case UINT64:
                output.b0((Long)value);
                return;
            case INT32:
                output.S((Integer)value);
                return;
            case FIXED64:
                output.Q((Long)value);
                return;
            case FIXED32:
                output.O((Integer)value);
                return;
            case BOOL:
                // BOOL is always a single byte, 1 or 0.
                output.I(((byte)(((Boolean)value).booleanValue() ? 1 : 0)));
                return;
            case GROUP:
                ((b_2)value).c(output);
                return;
            case MESSAGE:
                output.U(((b_2)value));
                return;
            case STRING:
                // A STRING value may already be an encoded ByteString; anything else must be a
                // String or the cast fails.
                if(value instanceof ByteString) {
                    output.M(((ByteString)value));
                    return;
                }
                output.W(((String)value));
                return;
            case BYTES:
                if(value instanceof ByteString) {
                    output.M(((ByteString)value));
                    return;
                }
                byte[] bytes = (byte[])value;
                output.K(bytes, bytes.length);
                return;
            case UINT32:
                output.Z((Integer)value);
                return;
            case SFIXED32:
                output.O((Integer)value);
                return;
            case SFIXED64:
                output.Q((Long)value);
                return;
            case SINT32:
                // ZigZag encoding
                int intValue = (Integer)value;
                // Example: 0 -> 0, -1 -> 1, 1 -> 2, -2 -> 3, so small negatives stay short as
                // varints.
                output.Z(intValue >> 0x1F ^ intValue << 1);
                return;
            case SINT64:
                // ZigZag encoding
                long longValue = (Long)value;
                output.b0(longValue >> 0x3F ^ longValue << 1);
                return;
            case ENUM:
                output.S((Integer)value);
                return;
            default:
                return;
        }
    }

    public final void makeImmutable() {
        if(this.isImmutable) {
            return;
        }
        SmallSortedMap map = this.fields;
        if(!map.d) {
            if(map.b.size() > 0) {
                w2_2.n(map.h(0).getKey());
                throw null;
            }
            Iterator iterator = map.i().iterator();
            if(iterator.hasNext()) {
                w2_2.n(((Map.Entry)iterator.next()).getKey());
                throw null;
            }
        }
        // Empty maps become the shared empty map. Setting d skips this wrapping on later calls and
        // marks the map frozen.
        if(!map.d) {
            map.c = map.c.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.c);
            map.f = map.f.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.f);
            map.d = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        // The copy is built with the no-arg constructor, so it is mutable even when this set is
        // immutable.
        FieldSet copy = new FieldSet();
        SmallSortedMap map = this.fields;
        if(map.b.size() > 0) {
            Map.Entry entry = map.h(0);
            w2_2.n(entry.getKey());
            entry.getValue();
            throw null;
        }
        Iterator iterator = map.i().iterator();
        if(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            w2_2.n(entry.getKey());
            entry.getValue();
            throw null;
        }
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FieldSet)) {
            return false;
        }
        SmallSortedMap otherFields = ((FieldSet)other).fields;
        // Equality depends on the fields map alone; isImmutable plays no part. hashCode also reads
        // only the map.
        return this.fields.f(otherFields);
    }

    @Override
    public final int hashCode() {
        return this.fields.k();
    }
}
