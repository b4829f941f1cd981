package views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.TypeParcelCreator;

/**
 * Stand-in for the saved state of Lottie's animation view (private there) under the name the app's
 * merged parcel creator builds: animation name, progress, playing, image folder, repeat mode and
 * count, written in the order case 4 of TypeParcelCreator reads them.
 */
public class SavedViewState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new TypeParcelCreator(4);

    public String name;
    public float progress;
    public boolean enabled;
    public String source;
    public int mode;
    public int count;

    public SavedViewState(Parcel source) {
        super(source);
    }

    public SavedViewState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(name);
        parcel.writeFloat(progress);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeString(source);
        parcel.writeInt(mode);
        parcel.writeInt(count);
    }
}
