package common;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (Feature) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 16.
 */
public final class FeatureInfo implements Parcelable {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new TypeParcelCreator(16);

    public String name;
    public int level;
    public long revision;

    public FeatureInfo(String name, int level, long revision) {
        this.name = name;
        this.level = level;
        this.revision = revision;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(level);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(revision);
        ParcelWriter.finishObject(parcel, start);
    }
}
