package requests;

import network.RequestBuilder;

/*
 * Stand-in for the request as Volley's delivery step sees it (com.android.volley.Request with its
 * package-private members under short names), written from its caller in app/tasks (WorkTask,
 * the delivery case): the listener, the error handler read under the lock, and the markers.
 */
public class HttpRequest {
    public final Object lock = new Object();
    public Listener listener;
    public RequestBuilder errorHandler;
    public final java.util.List<String> markers = new java.util.ArrayList<>();
    public boolean finished;

    public void beforeDelivery() {
        markers.add("delivery");
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public void finish(String marker) {
        markers.add(marker);
        finished = true;
    }

    public interface Listener {
        void onResponse(Object result);
    }
}
