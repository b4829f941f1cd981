package com.google.protobuf;

/*
 * Stand-in for protobuf's MessageLite; it is protobuf-lite's MessageLite, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface O2_2 extends MessageLite {
}
