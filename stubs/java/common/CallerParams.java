/*
 * Writes a package name, a binder and four flags as tagged parcel fields 1 to 6, each flag a
 * 4-byte int, 1 or 0.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (the caller identity of a service connection) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 17.
 */
public final class CallerParams implements Parcelable {
    public static final Parcelable.Creator<CallerParams> CREATOR = new TypeParcelCreator(17);

    public String callingPackage;
    public boolean allowTesting;
    public boolean forceCheck;
    public IBinder binder;
    public boolean trusted;
    public boolean debug;

    public CallerParams(String callingPackage, boolean allowTesting, boolean forceCheck, IBinder binder, boolean trusted, boolean debug) {
        this.callingPackage = callingPackage;
        this.allowTesting = allowTesting;
        this.forceCheck = forceCheck;
        this.binder = binder;
        this.trusted = trusted;
        this.debug = debug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, callingPackage);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(allowTesting ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(forceCheck ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 4, binder);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(trusted ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(debug ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
