package records;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (the measurement user property parcel) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 23.
 */
public final class ValueRecord implements Parcelable {
    public static final Parcelable.Creator<ValueRecord> CREATOR = new TypeParcelCreator(23);

    public int version;
    public String name;
    public long timestamp;
    public Long longValue;
    public Float floatValue;
    public String stringValue;
    public String origin;
    public Double doubleValue;

    public ValueRecord(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TypeParcelCreator.writeSnapshot(this, parcel);
    }
}
