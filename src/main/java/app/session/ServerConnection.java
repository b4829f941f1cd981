/*
 * Collects RequestCallback listeners and hands each a server URL in one pass, then drops them all.
 * connect adds a listener unless a pass is running or it is already present, then dispatches
 * serverUrl or, when that is null, the system property value with its fallback; reset sets the
 * same value and the WAITING state.
 */
package app.session;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Tracks server URLs and verification state.
 */
public final class ServerConnection {

    public String serverUrl;
    public VerifyState state;
    public ArrayList listeners;
    public boolean dispatching;

    public final void connect(RequestCallback listener) {
        if (!dispatching && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (serverUrl != null) {
            dispatchUrl(serverUrl);
        } else {
            dispatchUrl(System.getProperty("mafiakiller.server", "http://203.0.113.10:3000"));
        }
    }

    public final void dispatchUrl(String url) {
        ArrayList list = listeners;
        // While this flag is set, connect will not add listeners, which keeps the list from
        // changing under the iterator.
        dispatching = true;
        try {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                RequestCallback listener = (RequestCallback) iterator.next();
                listener.onServerUrl(url);
            }
        } catch (ConcurrentModificationException unused) {
        }
        dispatching = false;
        // Clearing after each pass makes registrations one-shot: a listener must call connect
        // again to hear a later URL.
        list.clear();
    }

    public final void reset() {
        serverUrl = System.getProperty("mafiakiller.server", "http://203.0.113.10:3000");
        state = VerifyState.WAITING;
    }
}
