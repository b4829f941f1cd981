package service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (RootTelemetryConfiguration) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 11.
 */
public final class FlagsConfig implements Parcelable {
    public static final Parcelable.Creator<FlagsConfig> CREATOR = new TypeParcelCreator(11);

    public int version;
    public boolean enabled;
    public boolean supported;
    public int batchSize;
    public int limit;

    public FlagsConfig(int version, boolean enabled, boolean supported, int batchSize, int limit) {
        this.version = version;
        this.enabled = enabled;
        this.supported = supported;
        this.batchSize = batchSize;
        this.limit = limit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(supported ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(batchSize);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(limit);
        ParcelWriter.finishObject(parcel, start);
    }
}
