package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeParcelCreator;

/**
 * Stand-in for Material's TimeModel under the shortened name the app's merged parcel creator
 * builds (case 28): hour, minute, the selected field and the clock format.
 */
public final class g_2 implements Parcelable {
    public static final Parcelable.Creator<g_2> CREATOR = new TypeParcelCreator(28);

    public int hour;
    public int minute;
    public int selection;
    public int format;

    public g_2(Parcel parcel) {
        this.hour = parcel.readInt();
        this.minute = parcel.readInt();
        this.selection = parcel.readInt();
        this.format = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(hour);
        parcel.writeInt(minute);
        parcel.writeInt(selection);
        parcel.writeInt(format);
    }
}
