package compat;

/*
 * Stand-in for the details of androidx.core's ContentInfoCompat (source, clip, flags), under the
 * name app/view/TextContentReceiver uses; hands on to the served ContentInfoCompat.
 */
public class ContentDetails {
    public final androidx.core.view.ContentInfoCompat info;

    public ContentDetails(androidx.core.view.ContentInfoCompat info) {
        this.info = info;
    }

    public int getSource() {
        return info.getSource();
    }

    public android.content.ClipData getClip() {
        return info.getClip();
    }

    public int getFlags() {
        return info.getFlags();
    }
}
