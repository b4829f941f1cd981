package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Stand-in for a library view's saved state that the app's merged parcel creator builds as kind
 * 3; only the super state it keeps is known from the caller.
 */
public class NightActionTask extends View.BaseSavedState {
    public static final Parcelable.Creator<NightActionTask> CREATOR = new TypeParcelCreator(3);

    public NightActionTask(Parcel source) {
        super(source);
    }

    public NightActionTask(Parcelable superState) {
        super(superState);
    }
}
