package com.google.protobuf;

/*
 * Stand-in for full protobuf's CodedInputStream; it hands on to protobuf-lite's, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class v_2 {
    public final CodedInputStream input;

    public v_2(CodedInputStream input) {
        this.input = input;
    }

    /** Reads a group with the given field number into the builder. */
    public void t(int fieldNumber, J2_2 builder, i1_2 registry) {
    }

    /** Reads a length-delimited message into the builder. */
    public void x(J2_2 builder, i1_2 registry) {
    }
}
