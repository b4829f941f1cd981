package compat;

/*
 * Stand-in for androidx.core's ContentInfoCompat (details its private inner view), under the name
 * app/view/TextContentReceiver uses; hands on to the served class.
 */
public class ContentPayload {
    public final androidx.core.view.ContentInfoCompat info;
    public final ContentDetails details;

    public ContentPayload(androidx.core.view.ContentInfoCompat info) {
        this.info = info;
        this.details = new ContentDetails(info);
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
