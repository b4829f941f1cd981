package androidx.datastore.preferences.protobuf;

import java.util.List;

/**
 * Stand-in for a shortened class of the protobuf copy inside AndroidX DataStore (not served under this name): a read-only view of a
 * list of strings, kept in a. Only the field its callers read is given.
 */
public final class A0_2 {
    public final List a;

    public A0_2(List a) {
        this.a = a;
    }
}
