package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of the model entries; the kind names the entry type. Only kind 5,
 * UrlEntry, is in use, so every kind reads a UrlEntry.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UrlEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UrlEntry[size];
    }
}
