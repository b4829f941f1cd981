package com.google.protobuf;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for protobuf's Message.Builder as the merge target of an extension (full protobuf
 * internals, not in protobuf-javalite), written from its caller app/messaging/SettingsStore: field
 * values by descriptor, the builder of a sub-message, and the default instance of a field.
 */
public class J2_2 {
    public final Map<R0_2, Object> fields = new HashMap<>();

    public J2_2 c(R0_2 field, Object value) {
        fields.put(field, value);
        return this;
    }

    public J2_2 g(R0_2 field, Object value) {
        fields.put(field, value);
        return this;
    }

    public J2_2 o(R0_2 field) {
        return new J2_2();
    }

    public Object b(R0_2 field) {
        return fields.get(field);
    }

    public J2_2 l(K2_2 other) {
        return this;
    }

    public K2_2 buildPartial() {
        return new K2_2();
    }
}
