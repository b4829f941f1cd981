/*
 * View saved state that carries seven floats, an int and two booleans after the superclass state.
 * writeToParcel writes them and ParcelCreator code 0 reads them back in the same order.
 */
package app.anim;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class WaveSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<WaveSavedState> CREATOR;
    public float firstFloat;
    public float secondFloat;
    public float thirdFloat;
    public int intValue;
    public float fourthFloat;
    public float fifthFloat;
    public float sixthFloat;
    public float seventhFloat;
    public boolean firstFlag;
    public boolean secondFlag;

    static {
        // Code 0 selects the reader that fills these fields.
        CREATOR = new ParcelCreator(0);
    }

    public WaveSavedState(Parcel parcel) {
        // Reads only the superclass state; the creator fills the other fields afterwards.
        super(parcel);
    }

    public WaveSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.firstFloat);
        parcel.writeFloat(this.secondFloat);
        parcel.writeFloat(this.thirdFloat);
        parcel.writeInt(this.intValue);
        parcel.writeFloat(this.fourthFloat);
        parcel.writeFloat(this.fifthFloat);
        parcel.writeFloat(this.sixthFloat);
        parcel.writeFloat(this.seventhFloat);
        // Booleans go out as one byte, 1 or 0.
        parcel.writeByte(((byte)(this.firstFlag ? 1 : 0)));
        parcel.writeByte(((byte)(this.secondFlag ? 1 : 0)));
    }
}
