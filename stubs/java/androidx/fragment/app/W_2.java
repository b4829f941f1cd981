package androidx.fragment.app;

/*
 * Stand-in for the fragment library's package-private FragmentManager.LaunchedFragmentInfo (a the fragment's who, b the request code), under the name app/anim/ParcelCreator uses (not reachable under it in
 * the served libraries). Written from that caller: it reads nothing more than the caller shows.
 */
public class W_2 implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<W_2> CREATOR = new android.os.Parcelable.Creator<W_2>() {
        @Override
        public W_2 createFromParcel(android.os.Parcel parcel) {
            W_2 info = new W_2();
            info.a = parcel.readString();
            info.b = parcel.readInt();
            return info;
        }

        @Override
        public W_2[] newArray(int size) {
            return new W_2[size];
        }
    };
    public String a;
    public int b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeInt(b);
    }
}
