package flags;

/*
 * Stand-in for material's CheckableImageButton saved state (flag: checked), under the name app/anim/ParcelCreator uses (not reachable under it in
 * the served libraries). Written from that caller: it reads nothing more than the caller shows.
 */
public class ParcelableFlag implements android.os.Parcelable {
    public boolean flag;

    public ParcelableFlag(android.os.Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
