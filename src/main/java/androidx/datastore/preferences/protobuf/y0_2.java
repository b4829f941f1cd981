/*
 * Read-only ListIterator over String elements that wraps a list iterator taken from the field a of
 * one of four list types, starting at a caller-given index. The tag a records which constructor
 * built it (0 to 3), but every switch on it runs the same code in each branch, so behaviour does
 * not depend on the source. Reads forward to the wrapped iterator and cast the element to String;
 * add, set, remove and the helpers a and d always throw UnsupportedOperationException.
 */
package androidx.datastore.preferences.protobuf;

import com.google.android.gms.internal.measurement.J2_2;
import com.google.protobuf.I3_2;

import java.util.ListIterator;

public final class y0_2 implements ListIterator {
    /**
     * Source tag fixed per constructor: 0, 1, 2 or 3; no branch uses it to change a result.
     */
    public final int a;
    /**
     * Held for the object's life; its cursor is the only state that moves.
     */
    public final ListIterator b;

    public y0_2(A0_2 list, int i) {
        this.a = 0;
        // The start index follows the usual List rule of 0 to size inclusive, else listIterator
        // throws IndexOutOfBoundsException; an index equal to size starts at the end, ready for
        // previous().
        this.b = list.a.listIterator(i);
    }

    public y0_2(J2_2 list, int i) {
        this.a = 1;
        this.b = list.a.listIterator(i);
    }

    public y0_2(com.google.crypto.tink.shaded.protobuf.r0_2 list, int i) {
        this.a = 2;
        this.b = list.a.listIterator(i);
    }

    public y0_2(I3_2 list, int i) {
        this.a = 3;
        this.b = list.a.listIterator(i);
    }

    public final void a() {
        switch(this.a) {
            case 0:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void add(Object element) {
        // The cast runs before the throw, so a non-String argument fails with ClassCastException
        // instead of UnsupportedOperationException, while null passes the cast.
        String s = (String)element;
        switch(this.a) {
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Typed next: advances the wrapped cursor and casts the element, throwing
     * NoSuchElementException past the end as the wrapped iterator does.
     */
    public final String b() {
        switch(this.a) {
            case 1:
                return (String)this.b.next();
            case 2:
                return (String)this.b.next();
            default:
                return (String)this.b.next();
        }
    }

    /**
     * Typed previous, the mirror of b; next() and previous() route through b and c for every tag
     * other than 1.
     */
    public final String c() {
        switch(this.a) {
            case 1:
                return (String)this.b.previous();
            case 2:
                return (String)this.b.previous();
            default:
                return (String)this.b.previous();
        }
    }

    public final void d() {
        switch(this.a) {
            case 0:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch(this.a) {
            case 1:
                return this.b.hasNext();
            case 2:
                return this.b.hasNext();
            default:
                return this.b.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch(this.a) {
            case 1:
                return this.b.hasPrevious();
            case 2:
                return this.b.hasPrevious();
            default:
                return this.b.hasPrevious();
        }
    }

    @Override
    public final Object next() {
        switch(this.a) {
            case 1:
                return (String)this.b.next();
            case 2:
                return this.b();
            default:
                return this.b();
        }
    }

    @Override
    public final int nextIndex() {
        switch(this.a) {
            case 1:
                return this.b.nextIndex();
            case 2:
                return this.b.nextIndex();
            default:
                return this.b.nextIndex();
        }
    }

    @Override
    public final Object previous() {
        switch(this.a) {
            case 1:
                return (String)this.b.previous();
            case 2:
                return this.c();
            default:
                return this.c();
        }
    }

    @Override
    public final int previousIndex() {
        switch(this.a) {
            case 1:
                return this.b.previousIndex();
            case 2:
                return this.b.previousIndex();
            default:
                return this.b.previousIndex();
        }
    }

    @Override
    public final void remove() {
        switch(this.a) {
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object element) {
        String s = (String)element;
        switch(this.a) {
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
