package com.google.protobuf;

/**
 * Stand-in for a shortened class of full protobuf (not served; only protobuf-lite is): a oneof
 * descriptor. e() tells whether the oneof is synthetic (it wraps one optional field); g holds its
 * fields.
 */
public final class W0_2 {
    public final boolean synthetic;
    public final Object[] g;

    public W0_2(boolean synthetic, Object[] g) {
        this.synthetic = synthetic;
        this.g = g;
    }

    public final boolean e() {
        return synthetic;
    }
}
