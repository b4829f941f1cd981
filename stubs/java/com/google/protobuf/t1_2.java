package com.google.protobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for full protobuf's FieldSet (w: set a field, a: add a repeated value), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class t1_2 {
    public final Map<R0_2, Object> fields = new HashMap<>();

    public final void w(R0_2 descriptor, Object value) {
        fields.put(descriptor, value);
    }

    public final void a(R0_2 descriptor, Object value) {
        Object list = fields.get(descriptor);
        if (!(list instanceof List)) {
            list = new ArrayList<>();
            fields.put(descriptor, list);
        }
        ((List) list).add(value);
    }
}
