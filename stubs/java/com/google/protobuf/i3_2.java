package com.google.protobuf;

/*
 * Stand-in for protobuf's Schema (h: writes a message through a writer), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface i3_2 {
    void h(Object message, Object writer);
}
