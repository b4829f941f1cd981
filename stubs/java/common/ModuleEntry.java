package common;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (a module install entry) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 18.
 */
public final class ModuleEntry implements Parcelable {
    public static final Parcelable.Creator<ModuleEntry> CREATOR = new TypeParcelCreator(18);

    public int version;
    public String name;
    public int code;
    public boolean enabled;

    public ModuleEntry(int version, String name, int code, boolean enabled) {
        this.version = version;
        this.name = name;
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(code);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
