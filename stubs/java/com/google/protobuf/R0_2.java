package com.google.protobuf;

/*
 * Stand-in for full protobuf's field descriptor (o: whether it is strict UTF-8), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class R0_2 {
    public final boolean strict;

    public R0_2(boolean strict) {
        this.strict = strict;
    }

    public final boolean o() {
        return strict;
    }

    /** The field's number (e), as app/messaging/SettingsStore reads it through b. */
    public static final class Field {
        public int e;
    }

    public final Field b = new Field();

    /** Whether the field repeats. */
    public boolean repeated;

    public final boolean m() {
        return repeated;
    }
}
