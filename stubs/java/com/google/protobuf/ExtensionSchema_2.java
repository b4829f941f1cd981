package com.google.protobuf;

/*
 * Stand-in for full protobuf's extension schema (not served; only protobuf-lite is), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface ExtensionSchema_2 {
    b4_2 l(R0_2 descriptor);

    S2_2 d();

    K2_2 j(v_2 reader, i1_2 registry, R0_2 descriptor);

    K2_2 m(v_2 reader, i1_2 registry, R0_2 descriptor);

    void o(f1_2 registry, I0_2 containingType, int fieldNumber);
}
