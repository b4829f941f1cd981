/*
 * Describes the first count elements of another sequence, checked at construction and read through
 * a TakeIterator.
 */
package app.sequence;

import checks.Checks;

import iteration.TakeIterator;

import java.util.Iterator;

public final class TakeSequence implements ItemSequence {

    public final int count;
    public final ItemSequence sequence;

    public TakeSequence(ItemSequence source, int limit) {
        Checks.checkNotNull(source, "sequence");
        sequence = source;
        count = limit;
        // Zero is allowed. A negative limit throws; for example, -2 gives "count must be
        // non-negative, but was -2.".
        if (limit < 0) {
            StringBuilder message = new StringBuilder("count must be non-negative, but was ");
            message.append(limit);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return (new TakeIterator((TakeSequence) (this)));
    }
}
