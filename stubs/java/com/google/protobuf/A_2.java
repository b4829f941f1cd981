package com.google.protobuf;

import java.io.IOException;
import java.io.UncheckedIOException;

/*
 * Stand-in for protobuf's CodedOutputStream under its shortened members; it hands on to protobuf-lite's CodedOutputStream, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class A_2 {
    public final CodedOutputStream out;
    // The writer that writes group bodies back through this stream.
    public Object c;

    public A_2(CodedOutputStream out) {
        this.out = out;
    }

    public final void O0(int fieldNumber, int value) {
        write(() -> out.writeInt32(fieldNumber, value));
    }

    public final void J0(int fieldNumber, int value) {
        write(() -> out.writeFixed32(fieldNumber, value));
    }

    public final void a1(int fieldNumber, long value) {
        write(() -> out.writeUInt64(fieldNumber, value));
    }

    public final void L0(int fieldNumber, long value) {
        write(() -> out.writeFixed64(fieldNumber, value));
    }

    public final void F0(int fieldNumber, boolean value) {
        write(() -> out.writeBool(fieldNumber, value));
    }

    public final void H0(int fieldNumber, r_2 value) {
        write(() -> out.writeBytes(fieldNumber, value.bytes));
    }

    public final void Y0(int fieldNumber, int value) {
        write(() -> out.writeUInt32(fieldNumber, value));
    }

    public final void X0(int fieldNumber, int wireType) {
        write(() -> out.writeTag(fieldNumber, wireType));
    }

    public final void R0(int fieldNumber, O2_2 message, i3_2 schema) {
        write(() -> out.writeMessage(fieldNumber, message));
    }

    public final void T0(int fieldNumber, O2_2 message) {
        write(() -> out.writeMessage(fieldNumber, message));
    }

    public final void U0(int fieldNumber, r_2 value) {
        write(() -> out.writeBytes(fieldNumber, value.bytes));
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
