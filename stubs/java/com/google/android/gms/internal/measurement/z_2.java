package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for the shortened parcel helpers of play-services (not served), written from its caller
 * in app/tasks (WorkTask): writes a bundle into a parcel and reads an optional parcelable back.
 */
public class z_2 {
    public static void c(Parcel parcel, Bundle bundle) {
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }

    public static Object a(Parcel parcel, Parcelable.Creator<Bundle> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
