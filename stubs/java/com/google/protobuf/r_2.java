package com.google.protobuf;

/*
 * Stand-in for protobuf's ByteString; it hands on to protobuf-lite's ByteString, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class r_2 {
    public final ByteString bytes;

    public r_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
