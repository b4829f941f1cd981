package com.google.protobuf;

import java.util.List;

/**
 * Stand-in for a shortened class of protobuf-lite (not served under this name): a read-only view of a
 * list of strings, kept in a. Only the field its callers read is given.
 */
public final class I3_2 {
    public final List a;

    public I3_2(List a) {
        this.a = a;
    }
}
