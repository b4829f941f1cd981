package com.google.protobuf;

/*
 * Stand-in for an encoder context of a message writer (adds a field value and returns itself), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface T2_2 {
    T2_2 c(R0_2 descriptor, Object value);

    T2_2 g(R0_2 descriptor, Object value);

    // Added by the hubs part (app/messaging/SettingsStore implements these too).
    default S2_2 d() {
        return S2_2.MESSAGE;
    }

    default K2_2 j(v_2 stream, i1_2 registry, R0_2 extension) {
        throw new UnsupportedOperationException();
    }

    default b4_2 l(R0_2 extension) {
        return b4_2.LOOSE;
    }

    default K2_2 m(v_2 stream, i1_2 registry, R0_2 extension) {
        throw new UnsupportedOperationException();
    }

    default void o(f1_2 registry, I0_2 type, int fieldNumber) {
    }
}
