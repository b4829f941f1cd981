package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for a shortened class of the protobuf copy inside Play services measurement (not served under this name): a read-only view of a
 * list of strings, kept in a. Only the field its callers read is given.
 */
public final class J2_2 {
    public final List a;

    public J2_2(List a) {
        this.a = a;
    }
}
