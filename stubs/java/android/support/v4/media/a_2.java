package android.support.v4.media;

/*
 * Stand-in for androidx.media's MediaDescriptionCompat API-21 accessors; hands on to the platform MediaDescription, under the name app/anim/ParcelCreator uses (not reachable under it in
 * the served libraries). Written from that caller: it reads nothing more than the caller shows.
 */
public final class a_2 {
    private a_2() {
    }

    public static String g(android.media.MediaDescription description) {
        return description.getMediaId();
    }

    public static CharSequence i(android.media.MediaDescription description) {
        return description.getTitle();
    }

    public static CharSequence h(android.media.MediaDescription description) {
        return description.getSubtitle();
    }

    public static CharSequence c(android.media.MediaDescription description) {
        return description.getDescription();
    }

    public static android.graphics.Bitmap e(android.media.MediaDescription description) {
        return description.getIconBitmap();
    }

    public static android.net.Uri f(android.media.MediaDescription description) {
        return description.getIconUri();
    }

    public static android.os.Bundle d(android.media.MediaDescription description) {
        return description.getExtras();
    }
}
