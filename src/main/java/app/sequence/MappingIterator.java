/*
 * Iterates a MappedSequence by opening the source iterator once, at construction, and running the
 * transformer on each element at every next() call, so no results are cached.
 */
package app.sequence;

import java.util.Iterator;

public final class MappingIterator implements Iterator {

    public final Iterator iterator;
    public final MappedSequence parent;

    public MappingIterator(MappedSequence mapped) {
        parent = mapped;
        Iterator sourceIterator = mapped.sequence.iterator();
        iterator = sourceIterator;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return parent.transformer.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        // Removal always throws, since the mapped view is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
