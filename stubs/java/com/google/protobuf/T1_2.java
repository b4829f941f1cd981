package com.google.protobuf;

import java.lang.reflect.Method;

/**
 * Stand-in for a shortened class of full protobuf (not served; only protobuf-lite is): the
 * reflection helper of generated messages. k finds a public method or fails.
 */
public final class T1_2 {
    public static Method k(Class type, String name, Class[] params) {
        try {
            return type.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + type.getName() + "\" missing method \"" + name + "\".", e);
        }
    }
}
