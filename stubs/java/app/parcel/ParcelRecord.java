package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Stand-in for a library view's saved state that the app's merged parcel creator builds as kind
 * 2; only the super state it keeps is known from the caller.
 */
public class ParcelRecord extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new TypeParcelCreator(2);

    public ParcelRecord(Parcel source) {
        super(source);
    }

    public ParcelRecord(Parcelable superState) {
        super(superState);
    }
}
