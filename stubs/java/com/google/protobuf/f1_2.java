package com.google.protobuf;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for full protobuf's ExtensionRegistry (d: its extensions by containing type and number), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class f1_2 {
    public final Map<e1_2, Object> d = new HashMap<>();
}
