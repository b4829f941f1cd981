package com.google.protobuf;

/*
 * Stand-in for full protobuf's parsed message, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class K2_2 {
}
