package parcel;

import androidx.media3.common.Metadata;

/*
 * Stand-in for media3's Metadata (the decoded entries of a tag), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class ParcelableEvent {
    public final Metadata metadata;

    public ParcelableEvent(Metadata metadata) {
        this.metadata = metadata;
    }
}
