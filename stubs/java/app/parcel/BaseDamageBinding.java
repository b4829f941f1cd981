package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Stand-in for a library view's saved state that the app's merged parcel creator builds as kind
 * 1; only the super state it keeps is known from the caller.
 */
public class BaseDamageBinding extends View.BaseSavedState {
    public static final Parcelable.Creator<BaseDamageBinding> CREATOR = new TypeParcelCreator(1);

    public BaseDamageBinding(Parcel source) {
        super(source);
    }

    public BaseDamageBinding(Parcelable superState) {
        super(superState);
    }
}
