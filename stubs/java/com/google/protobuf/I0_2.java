package com.google.protobuf;

import java.util.List;

/**
 * Stand-in for a shortened class of full protobuf (not served; only protobuf-lite is): a message
 * descriptor. Its callers read only k(), the list of its oneof descriptors.
 */
public final class I0_2 {
    public final List oneofs;

    public I0_2(List oneofs) {
        this.oneofs = oneofs;
    }

    public final List k() {
        return oneofs;
    }
}
