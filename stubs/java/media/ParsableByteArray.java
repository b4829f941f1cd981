package media;

/*
 * Stand-in for media3's ParsableByteArray; it hands on to the served class, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class ParsableByteArray {
    public final androidx.media3.common.util.ParsableByteArray array;
    public final byte[] data;

    public ParsableByteArray(int limit) {
        array = new androidx.media3.common.util.ParsableByteArray(limit);
        data = array.getData();
    }

    public final void setPosition(int position) {
        array.setPosition(position);
    }

    public final int readId() {
        return array.readUnsignedInt24();
    }

    public final void skipBytes(int count) {
        array.skipBytes(count);
    }

    public final int readSynchSafeInt() {
        return array.readSynchSafeInt();
    }
}
