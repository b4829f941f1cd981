package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (a binder request) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 19.
 */
public final class BinderRequest implements Parcelable {
    public static final Parcelable.Creator<BinderRequest> CREATOR = new TypeParcelCreator(19);

    public String name;
    public IBinder binder;
    public boolean enabled;
    public boolean forced;

    public BinderRequest(String name, IBinder binder, boolean enabled, boolean forced) {
        this.name = name;
        this.binder = binder;
        this.enabled = enabled;
        this.forced = forced;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeBinder(parcel, 2, binder);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(forced ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
