package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeParcelCreator;

/**
 * Stand-in for FlexboxLayoutManager's LayoutParams (flexbox is not served) under the name the app's merged parcel
 * creator builds: the flex values, then margins and size, in the order case 5 of TypeParcelCreator
 * reads them.
 */
public class ItemLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams implements Parcelable {
    public static final Parcelable.Creator<ItemLayoutParams> CREATOR = new TypeParcelCreator(5);

    public int order = 1;
    public float grow;
    public float shrink = 1.0F;
    public int alignment = -1;
    public float basisPercent = -1.0F;
    public int minWidth;
    public int minHeight;
    public int maxWidth = 16777215;
    public int maxHeight = 16777215;
    public boolean wrapBefore;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(order);
        ChildLayoutParams.writeFlex(parcel, this, grow, shrink, alignment, basisPercent, minWidth, minHeight, maxWidth,
                maxHeight, wrapBefore);
    }
}
