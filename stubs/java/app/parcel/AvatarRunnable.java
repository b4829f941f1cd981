package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Stand-in for a library view's saved state that the app's merged parcel creator builds as kind
 * 0; only the super state it keeps is known from the caller.
 */
public class AvatarRunnable extends View.BaseSavedState {
    public static final Parcelable.Creator<AvatarRunnable> CREATOR = new TypeParcelCreator(0);

    public AvatarRunnable(Parcel source) {
        super(source);
    }

    public AvatarRunnable(Parcelable superState) {
        super(superState);
    }
}
