package compat;

/*
 * Stand-in for androidx.core's OnReceiveContentListener under the name
 * app/view/TextContentReceiver implements; onReceiveContent(View, ContentInfoCompat) of the served
 * listener hands on to the ContentPayload form.
 */
public interface ContentReceiver extends androidx.core.view.OnReceiveContentListener {
    ContentPayload onReceiveContent(android.view.View view, ContentPayload payload);

    @Override
    default androidx.core.view.ContentInfoCompat onReceiveContent(android.view.View view, androidx.core.view.ContentInfoCompat payload) {
        ContentPayload remaining = onReceiveContent(view, new ContentPayload(payload));
        return remaining == null ? null : remaining.info;
    }
}
