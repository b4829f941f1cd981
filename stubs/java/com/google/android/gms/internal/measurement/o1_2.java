package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a shortened play-services class (not served) that HaloDialView uses as a holder of
 * two values: b, the chip's normal icon, and c, its active icon. Written from that caller.
 * app/callback/Dispatcher (kind 20) also uses it as Glide's GroupedLinkedMap: j gets a value for a
 * key, w puts one, z removes one from the least recently used key.
 */
public final class o1_2 {
    public Object b;
    public Object c;

    private final java.util.LinkedHashMap<Object, java.util.ArrayList<Object>> groups = new java.util.LinkedHashMap<>(16, 0.75f, true);

    public o1_2() {
    }

    public o1_2(int unused) {
    }

    /** A holder of two values and a kind: the splash screen's (request executor, AppUtils, 5) reads b. */
    public o1_2(Object b, Object c, int kind) {
        this.b = b;
        this.c = c;
    }

    public Object j(Object key) {
        java.util.ArrayList<Object> values = groups.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        return values.remove(values.size() - 1);
    }

    public void w(Object key, Object value) {
        groups.computeIfAbsent(key, k -> new java.util.ArrayList<>()).add(value);
    }

    public Object z() {
        for (java.util.Map.Entry<Object, java.util.ArrayList<Object>> entry : groups.entrySet()) {
            java.util.ArrayList<Object> values = entry.getValue();
            if (!values.isEmpty()) {
                return values.remove(values.size() - 1);
            }
        }
        return null;
    }

    // Added by the tasks part (app/tasks/GradientLoader): the color stops of a gradient, b the
    // colors (int[]) and c their offsets (float[]); without offsets the stops are evenly spread.
    public o1_2(java.util.List<Integer> colors, java.util.List<Float> offsets) {
        int[] colorArray = new int[colors.size()];
        float[] offsetArray = new float[offsets.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
            offsetArray[i] = offsets.get(i);
        }
        this.b = colorArray;
        this.c = offsetArray;
    }

    public o1_2(int startColor, int endColor) {
        this.b = new int[]{startColor, endColor};
        this.c = new float[]{0.0f, 1.0f};
    }

    public o1_2(int startColor, int centerColor, int endColor) {
        this.b = new int[]{startColor, centerColor, endColor};
        this.c = new float[]{0.0f, 0.5f, 1.0f};
    }

    @Override
    public String toString() {
        return "GroupedLinkedMap( " + groups.keySet() + " )";
    }

    // Added by the hubs part (app/messaging/SharedStateHolder): evaluates a node in a scope; a
    // plain node stands for its own value.
    public o_2 C(Object scope, o_2 node) {
        return node;
    }
}
