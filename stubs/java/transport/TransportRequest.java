package transport;

import http.RequestOptions;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.PollingXHR;

/*
 * Stands in for engine.io's PollingXHR.Request under the decompiled name the app's code uses:
 * send hands the options to a served PollingXHR.Request and passes its success, data and error
 * events on to this emitter's listeners.
 */
public class TransportRequest extends Emitter {
    public final HttpTransport transport;
    public final RequestOptions options;

    public TransportRequest(HttpTransport transport, RequestOptions options) {
        this.transport = transport;
        this.options = options;
    }

    public void send() {
        PollingXHR.Request.Options served = new PollingXHR.Request.Options();
        served.uri = transport.uri;
        served.method = options.method;
        served.data = options.body;
        served.extraHeaders = options.headers;
        served.callFactory = transport.callFactory;
        PollingXHR.Request request = new PollingXHR.Request(served);
        request.on(PollingXHR.Request.EVENT_SUCCESS, args -> emit("success", args));
        request.on(PollingXHR.Request.EVENT_DATA, args -> emit("data", args));
        request.on(PollingXHR.Request.EVENT_ERROR, args -> emit("error", args));
        request.create();
    }
}
