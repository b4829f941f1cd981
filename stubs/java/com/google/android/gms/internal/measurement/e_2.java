package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Stand-in for the measurement script's statement list (written from
 * app/messaging/SharedStateHolder): its indexes (r) and the node at an index (p).
 */
public class e_2 {
    public final List<o_2> nodes = new ArrayList<>();

    public Iterator<Integer> r() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    public o_2 p(int index) {
        return nodes.get(index);
    }
}
