package androidx.fragment.app;

/*
 * Stand-in for the fragment library's package-private BackStackRecordState, under the name app/anim/ParcelCreator uses (not reachable under it in
 * the served libraries). Written from that caller: it reads nothing more than the caller shows.
 */
public class b_2 implements android.os.Parcelable {

    public b_2(android.os.Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
