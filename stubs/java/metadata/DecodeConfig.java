package metadata;

/*
 * Stand-in for media3's Id3Decoder.FramePredicate (which ID3 frames to decode), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface DecodeConfig {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
