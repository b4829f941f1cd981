package service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (ConnectionTelemetryConfiguration) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 13.
 */
public final class ConfigOptions implements Parcelable {
    public static final Parcelable.Creator<ConfigOptions> CREATOR = new TypeParcelCreator(13);

    public FlagsConfig config;
    public boolean enabled;
    public boolean supported;
    public int[] includedIds;
    public int limit;
    public int[] excludedIds;

    public ConfigOptions(FlagsConfig config, boolean enabled, boolean supported, int[] includedIds, int limit, int[] excludedIds) {
        this.config = config;
        this.enabled = enabled;
        this.supported = supported;
        this.includedIds = includedIds;
        this.limit = limit;
        this.excludedIds = excludedIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, config, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(supported ? 1 : 0);
        if (includedIds != null) {
            int at = parcel.dataPosition();
            ParcelWriter.writeHeader(parcel, 4, 0xffff);
            int from = parcel.dataPosition();
            parcel.writeIntArray(includedIds);
            int to = parcel.dataPosition();
            parcel.setDataPosition(at + 4);
            parcel.writeInt(to - from);
            parcel.setDataPosition(to);
        }
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(limit);
        if (excludedIds != null) {
            int at = parcel.dataPosition();
            ParcelWriter.writeHeader(parcel, 6, 0xffff);
            int from = parcel.dataPosition();
            parcel.writeIntArray(excludedIds);
            int to = parcel.dataPosition();
            parcel.setDataPosition(at + 4);
            parcel.writeInt(to - from);
            parcel.setDataPosition(to);
        }
        ParcelWriter.finishObject(parcel, start);
    }
}
