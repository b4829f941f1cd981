package records;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (the measurement EventParcel) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 22.
 */
public final class BundleEntry implements Parcelable {
    public static final Parcelable.Creator<BundleEntry> CREATOR = new TypeParcelCreator(22);

    public String name;
    public BundleRecord params;
    public String source;
    public long timestamp;

    public BundleEntry(String name, BundleRecord params, String source, long timestamp) {
        this.name = name;
        this.params = params;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TypeParcelCreator.writeEntry(this, parcel, flags);
    }
}
