package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeParcelCreator;

/**
 * Stand-in for the saved state of flexbox's layout manager (anchor position and offset) under the
 * name the app's merged parcel creator builds (case 7).
 */
public final class IntPair implements Parcelable {
    public static final Parcelable.Creator<IntPair> CREATOR = new TypeParcelCreator(7);

    public int first;
    public int second;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
    }
}
