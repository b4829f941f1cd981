/*
 * Read-only Iterator over String elements drawn from the field a of one of three list types or
 * from the key set of a MapView's map. The tag a records the source (0 to 3), yet each branch of
 * next and hasNext does the same thing; remove always throws, with a message only for the MapView
 * source.
 */
package androidx.datastore.preferences.protobuf;

import com.google.android.gms.internal.measurement.J2_2;

import java.util.Iterator;

import maps.MapView;

public final class z0_2 implements Iterator {
    public final int a;
    public final Iterator b;
    public Iterable c;

    public z0_2(J2_2 list) {
        this.a = 1;
        this.b = list.a.iterator();
    }

    public z0_2(A0_2 list) {
        this.a = 0;
        this.b = list.a.iterator();
    }

    public z0_2(MapView mapView) {
        this.a = 2;
        // Keys come in the key set's iteration order, and a non-String key fails the cast in
        // next().
        this.b = mapView.map.keySet().iterator();
    }

    public z0_2(com.google.crypto.tink.shaded.protobuf.r0_2 list) {
        this.a = 3;
        this.b = list.a.iterator();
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
    public final Object next() {
        int kind = this.a;
        switch(kind) {
            case 1:
                return (String)this.b.next();
            case 2:
                return (String)this.b.next();
            default:
                switch(kind) {
                    case 0:
                        return (String)this.b.next();
                }
                return (String)this.b.next();
        }
    }

    @Override
    public final void remove() {
        switch(this.a) {
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException("Remove not supported");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
