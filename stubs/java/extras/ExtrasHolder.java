package extras;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (a bundle wrapper) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 29.
 * Any kind outside 0 to 28 builds it; 29 is used here.
 */
public final class ExtrasHolder implements Parcelable {
    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new TypeParcelCreator(29);

    public Bundle bundle;

    public ExtrasHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, bundle);
        ParcelWriter.finishObject(parcel, start);
    }
}
