package metadata;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import parcel.ParcelableEvent;

/*
 * Stand-in for media3's Id3Decoder; it hands on to the served Id3Decoder, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class MetadataDecoder {
    public final DecodeConfig decodeConfig;

    public MetadataDecoder(DecodeConfig decodeConfig) {
        this.decodeConfig = decodeConfig;
    }

    public final ParcelableEvent decode(int size, byte[] data) {
        Id3Decoder decoder = decodeConfig == null ? new Id3Decoder() : new Id3Decoder(decodeConfig::evaluate);
        Metadata metadata = decoder.decode(data, size);
        return metadata == null ? null : new ParcelableEvent(metadata);
    }
}
