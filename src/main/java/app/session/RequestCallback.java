package app.session;

/**
 * Waits for the server address: ServerConnection hands each queued callback the URL that the
 * request is then built on.
 */
public interface RequestCallback {
    void onServerUrl(String url);
}
