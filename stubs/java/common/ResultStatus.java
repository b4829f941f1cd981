package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (Status) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 15.
 */
public final class ResultStatus implements Parcelable {
    public static final Parcelable.Creator<ResultStatus> CREATOR = new TypeParcelCreator(15);

    public int version;
    public int code;
    public PendingIntent pendingIntent;
    public String message;

    public ResultStatus(int version, int code, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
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
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.writeString(parcel, 4, message);
        ParcelWriter.finishObject(parcel, start);
    }
}
