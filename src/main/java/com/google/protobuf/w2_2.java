package com.google.protobuf;

/**
 * The app's shared outlined helpers, named by their callers under this short name (they are not
 * part of protobuf): string building for messages and log lines, a hash step and failed-cast
 * checks.
 */
public final class w2_2 {

    // (start + hash of s) * factor, the first step of a field-by-field hashCode.
    public static int d(String s, int start, int factor) {
        return (start + s.hashCode()) * factor;
    }

    public static String g(String a, int b, String c) {
        return a + b + c;
    }

    public static String h(String a, Object b) {
        return a + b;
    }

    public static String i(String a, Object b, String c) {
        return a + b + c;
    }

    public static String j(String a, Object b) {
        return a + b;
    }

    public static String s(String a, Object b) {
        return a + b;
    }

    // A value that reaches here could not be cast to the type the caller expects.
    public static void n(Object o) {
        if (o != null) {
            throw new ClassCastException(o.getClass().getName());
        }
    }

    // The caller needs a value here; null fails at once.
    public static void p(Object o) {
        o.getClass();
    }
}
