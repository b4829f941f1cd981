/*
 * Stores message fields in a SmallSortedMap and writes single tagged values in protobuf wire
 * format. The static writer b emits a tag built from the field number and a wire type, then the
 * value's payload through the matching CodedOutputStream call. makeImmutable freezes the backing
 * map once and records that in isImmutable; the int constructor yields an empty set that is
 * already frozen. equals and hashCode both come from the map alone, so two sets differing only in
 * isImmutable compare equal.
 */
package androidx.datastore.preferences.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.w2_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int c;
    /**
     * Set by makeImmutable and never cleared in this class; once true, later makeImmutable calls
     * return at once.
     */
    public boolean isImmutable;
    public final SmallSortedMap fields;

    static {
        c = 0;
        new FieldSet(0);
    }

    public FieldSet() {
        // 16 is passed to SmallSortedMap here, while the frozen empty set built by the int
        // constructor passes 0.
        this.fields = new SmallSortedMap(16);
    }

    public FieldSet(int i) {
        this.fields = new SmallSortedMap(0);
        this.makeImmutable();
        this.makeImmutable();
    }

    public static void b(CodedOutputStream output, WireFormat.FieldType fieldType, int number, Object value) throws IOException {
        if(fieldType == WireFormat.FieldType.GROUP) {
            // A group is framed by a start-group tag (3) and an end-group tag (4).
            MessageLite group = (MessageLite)value;
            output.writeTag(number, 3);
            group.writeTo(output);
            output.writeTag(number, 4);
            return;
        }
        // Each type except GROUP gets one tag carrying its own wire type, followed by a payload
        // written without a tag.
        output.writeTag(number, fieldType.getWireType());
        switch(fieldType) {
            case DOUBLE:
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double)value));
                return;
            case FLOAT:
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float)value));
                return;
            case INT64:
                // INT64 and UINT64 share the same unsigned varint, so a negative int64 takes the
                // full ten bytes.
                output.writeUInt64NoTag((Long)value);
                return;
            case UINT64:
                output.writeUInt64NoTag((Long)value);
                return;
            case INT32:
                // writeInt32NoTag sign-extends negatives, so -1 becomes a ten-byte varint; UINT32
                // below does not sign-extend.
                output.writeInt32NoTag((Integer)value);
                return;
            case FIXED64:
                output.writeFixed64NoTag((Long)value);
                return;
            case FIXED32:
                output.writeFixed32NoTag((Integer)value);
                return;
            case BOOL:
                // One raw byte of 0 or 1 is the same as the one-byte varint for false or true.
                output.writeRawByte(((byte)(((Boolean)value).booleanValue() ? 1 : 0)));
                return;
            case GROUP:
                ((MessageLite)value).writeTo(output);
                return;
            case MESSAGE:
                output.writeMessageNoTag(((MessageLite)value));
                return;
            case STRING:
                // A ByteString goes out as its bytes with a length prefix; otherwise the value
                // must be a String, UTF-8 encoded with a length prefix, and any other type fails
                // the cast.
                if(value instanceof ByteString) {
                    output.writeBytesNoTag(((ByteString)value));
                    return;
                }
                output.writeStringNoTag(((String)value));
                return;
            case BYTES:
                if(value instanceof ByteString) {
                    output.writeBytesNoTag(((ByteString)value));
                    return;
                }
                byte[] bytes = (byte[])value;
                output.writeByteArrayNoTag(bytes);
                return;
            case UINT32:
                output.writeUInt32NoTag((Integer)value);
                return;
            case SFIXED32:
                output.writeFixed32NoTag((Integer)value);
                return;
            case SFIXED64:
                output.writeFixed64NoTag((Long)value);
                return;
            case SINT32:
                // ZigZag encoding
                int intValue = (Integer)value;
                // Example: -1 gives (-1 >> 31) = -1, XOR (-1 << 1) = -2, which yields 1; 1 gives 0
                // XOR 2 = 2; small magnitudes of either sign stay short.
                output.writeUInt32NoTag(intValue >> 0x1F ^ intValue << 1);
                return;
            case SINT64:
                // ZigZag encoding
                long longValue = (Long)value;
                // The same mapping on 64 bits with a shift of 63; for example -2 gives -1 XOR -4 =
                // 3.
                output.writeUInt64NoTag(longValue >> 0x3F ^ longValue << 1);
                return;
            case ENUM:
                // An enum is written as its int number, with the same sign extension as INT32.
                output.writeInt32NoTag((Integer)value);
                return;
            default:
                return;
        }
    }

    public final void makeImmutable() {
        // Freezing runs at most once; a repeat call, as in the int constructor, returns here.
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
        // The map's fields c and f are replaced by unmodifiable views, or by the shared empty map
        // when empty, and d is set so this wrapping happens only once per map.
        if(!map.d) {
            map.c = map.c.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.c);
            map.f = map.f.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.f);
            map.d = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        // The returned copy is a new mutable set with its own map, whatever the source's
        // isImmutable state.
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
        // Identity short-circuits; a non-FieldSet, including null, is unequal; otherwise the two
        // maps are compared with f.
        if(this == other) {
            return true;
        }
        if(!(other instanceof FieldSet)) {
            return false;
        }
        SmallSortedMap otherFields = ((FieldSet)other).fields;
        return this.fields.f(otherFields);
    }

    @Override
    public final int hashCode() {
        return this.fields.k();
    }
}
