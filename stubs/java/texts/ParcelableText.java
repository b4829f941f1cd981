package texts;

/*
 * Stand-in for a parcelled text entry (a number and its text), under the name app/anim/ParcelCreator uses (not reachable under it in
 * the served libraries). Written from that caller: it reads nothing more than the caller shows.
 */
public class ParcelableText implements android.os.Parcelable {
    public final int number;
    public final String text;

    public ParcelableText(int number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeInt(number);
    }
}
