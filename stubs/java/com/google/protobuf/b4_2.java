package com.google.protobuf;

/*
 * Stand-in for full protobuf's UTF-8 validation mode, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public enum b4_2 {
    STRICT,
    LOOSE
}
