/*
 * Lets a source sequence be used as an Iterable, for example in a for-each loop; every iterator()
 * call goes straight to the sequence.
 */
package app.sequence;

import sources.SourceSequence;

import java.util.Iterator;

public final class SequenceIterable implements Iterable {

    public final ItemSequence sequence;

    public SequenceIterable(SourceSequence source) {
        sequence = source;
    }

    @Override
    public final Iterator iterator() {
        return sequence.iterator();
    }
}
