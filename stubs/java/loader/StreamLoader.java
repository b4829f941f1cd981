package loader;

/*
 * Stand-in for Glide's ByteArrayLoader.Converter for ByteBuffer, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface StreamLoader {
    Object wrapBuffer(byte[] bytes);

    Class getBufferClass();
}
