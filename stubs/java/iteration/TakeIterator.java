package iteration;

import app.sequence.TakeSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/*
 * Stand-in for Kotlin's TakeSequence iterator (the Kotlin standard library is not served): gives
 * at most count items of the wrapped sequence.
 */
public final class TakeIterator implements Iterator {
    private int left;
    private final Iterator iterator;

    public TakeIterator(TakeSequence sequence) {
        this.left = sequence.count;
        this.iterator = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
