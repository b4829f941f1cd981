package android.support.v4.media;

/*
 * Stand-in for androidx.media's MediaDescriptionCompat API-23 accessor; hands on to the platform MediaDescription, under the name app/anim/ParcelCreator uses (not reachable under it in
 * the served libraries). Written from that caller: it reads nothing more than the caller shows.
 */
public final class b_2 {
    private b_2() {
    }

    public static android.net.Uri a(android.media.MediaDescription description) {
        return description.getMediaUri();
    }
}
