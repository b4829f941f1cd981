package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeParcelCreator;

/**
 * Stand-in for Material's DateValidatorPointForward under the shortened name the app's merged
 * parcel creator builds (case 26): dates from the point on may be picked.
 */
public final class d_2 implements b_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new TypeParcelCreator(26);

    public final long a;

    public d_2(long point) {
        this.a = point;
    }

    @Override
    public boolean a(long date) {
        return date >= a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(a);
    }
}
