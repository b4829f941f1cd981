package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Material's package-private Month, under the shortened name the app's inlined
 * calendar listeners use: a year and a month (0-11), ordered by time.
 */
public final class p_2 implements Comparable<p_2>, Parcelable {
    public static final Parcelable.Creator<p_2> CREATOR = new Parcelable.Creator<p_2>() {
        @Override
        public p_2 createFromParcel(Parcel parcel) {
            return d(parcel.readInt(), parcel.readInt());
        }

        @Override
        public p_2[] newArray(int size) {
            return new p_2[size];
        }
    };

    public final int a;
    public final int b;

    private p_2(int year, int month) {
        this.a = year;
        this.b = month;
    }

    /** The month of year and month. */
    public static p_2 d(int year, int month) {
        return new p_2(year, month);
    }

    /** Negative, zero or positive as this month is before, the same as or after other. */
    public int b(p_2 other) {
        return compareTo(other);
    }

    @Override
    public int compareTo(p_2 other) {
        return a != other.a ? Integer.compare(a, other.a) : Integer.compare(b, other.b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeInt(b);
    }
}
