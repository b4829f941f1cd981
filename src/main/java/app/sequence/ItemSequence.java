package app.sequence;

import java.util.Iterator;

/**
 * A lazily evaluated sequence of items: each call to iterator walks it again from the start.
 */
public interface ItemSequence {
    Iterator iterator();
}
