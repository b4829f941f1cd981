package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (ConnectionInfo) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 12.
 */
public final class ConnectionData implements Parcelable {
    public static final Parcelable.Creator<ConnectionData> CREATOR = new TypeParcelCreator(12);

    public Bundle bundle;
    public common.FeatureInfo[] features;
    public int code;
    public ConfigOptions options;

    public ConnectionData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, bundle);
        ParcelWriter.writeTypedArray(parcel, 2, features, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 4, options, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
