/*
 * Copies a sequence into a list and returns it as a read-only list.
 */
package app.sequence;

import listutils.DrawableUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    public static List toList(ItemSequence source) {
        ArrayList list = new ArrayList();

        Iterator iterator;
        // Drains the iterator fully: an empty sequence gives an empty list, and an endless one
        // never returns.
        for (iterator = source.iterator(); iterator.hasNext(); list.add(iterator.next())) {
            ;
        }

        return DrawableUtils.toReadOnlyList((List<?>) list);
    }
}
