package app.view;

/*
 * Stand-in for a widget's saved state with a count, under the name app/anim/ParcelCreator uses (not reachable under it in
 * the served libraries). Written from that caller: it reads nothing more than the caller shows.
 */
public class ParcelableCounter implements android.os.Parcelable {
    public int count;

    public ParcelableCounter(android.os.Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
