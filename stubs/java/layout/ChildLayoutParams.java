package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeParcelCreator;

/**
 * Stand-in for FlexboxLayout's LayoutParams (flexbox is not served) under the name the app's merged parcel
 * creator builds: the flex values, then margins and size, in the order case 6 of TypeParcelCreator
 * reads them.
 */
public class ChildLayoutParams extends android.view.ViewGroup.MarginLayoutParams implements Parcelable {
    public static final Parcelable.Creator<ChildLayoutParams> CREATOR = new TypeParcelCreator(6);

    public float grow;
    public float shrink = 1.0F;
    public int alignment = -1;
    public float basisPercent = -1.0F;
    public int minWidth;
    public int minHeight;
    public int maxWidth = 16777215;
    public int maxHeight = 16777215;
    public boolean wrapBefore;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeFlex(parcel, this, grow, shrink, alignment, basisPercent, minWidth, minHeight, maxWidth, maxHeight, wrapBefore);
    }

    /** The flex values, then margins and size: the part of the parcel both flex LayoutParams share. */
    static void writeFlex(Parcel parcel, android.view.ViewGroup.MarginLayoutParams params, float grow, float shrink,
            int alignment, float basisPercent, int minWidth, int minHeight, int maxWidth, int maxHeight, boolean wrapBefore) {
        parcel.writeFloat(grow);
        parcel.writeFloat(shrink);
        parcel.writeInt(alignment);
        parcel.writeFloat(basisPercent);
        parcel.writeInt(minWidth);
        parcel.writeInt(minHeight);
        parcel.writeInt(maxWidth);
        parcel.writeInt(maxHeight);
        parcel.writeByte((byte) (wrapBefore ? 1 : 0));
        parcel.writeInt(params.bottomMargin);
        parcel.writeInt(params.leftMargin);
        parcel.writeInt(params.rightMargin);
        parcel.writeInt(params.topMargin);
        parcel.writeInt(params.height);
        parcel.writeInt(params.width);
    }
}
