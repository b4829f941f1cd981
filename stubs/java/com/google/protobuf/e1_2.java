package com.google.protobuf;

/*
 * Stand-in for full protobuf's ExtensionRegistry key (containing type and field number), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class e1_2 {
    public final I0_2 containingType;
    public final int fieldNumber;

    public e1_2(I0_2 containingType, int fieldNumber) {
        this.containingType = containingType;
        this.fieldNumber = fieldNumber;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof e1_2 && ((e1_2) other).containingType == containingType && ((e1_2) other).fieldNumber == fieldNumber;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(containingType) * 65535 + fieldNumber;
    }
}
