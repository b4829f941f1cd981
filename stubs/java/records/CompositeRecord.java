package records;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (the measurement conditional user property parcel) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 20.
 */
public final class CompositeRecord implements Parcelable {
    public static final Parcelable.Creator<CompositeRecord> CREATOR = new TypeParcelCreator(20);

    public String packageName;
    public String origin;
    public ValueRecord snapshot;
    public long createdTime;
    public boolean active;
    public String trigger;
    public BundleEntry entry;
    public long timeout;
    public BundleEntry timeoutEntry;
    public long lifetime;
    public BundleEntry expiryEntry;

    public CompositeRecord(String packageName, String origin, ValueRecord snapshot, long createdTime, boolean active, String trigger, BundleEntry entry, long timeout, BundleEntry timeoutEntry, long lifetime, BundleEntry expiryEntry) {
        this.packageName = packageName;
        this.origin = origin;
        this.snapshot = snapshot;
        this.createdTime = createdTime;
        this.active = active;
        this.trigger = trigger;
        this.entry = entry;
        this.timeout = timeout;
        this.timeoutEntry = timeoutEntry;
        this.lifetime = lifetime;
        this.expiryEntry = expiryEntry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, packageName);
        ParcelWriter.writeString(parcel, 3, origin);
        ParcelWriter.writeParcelable(parcel, 4, snapshot, flags);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(createdTime);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, trigger);
        ParcelWriter.writeParcelable(parcel, 8, entry, flags);
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(timeout);
        ParcelWriter.writeParcelable(parcel, 10, timeoutEntry, flags);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(lifetime);
        ParcelWriter.writeParcelable(parcel, 12, expiryEntry, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
