package transport;

import http.RequestOptions;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/*
 * Stands in for engine.io's PollingXHR (the HTTP long-polling transport) under the decompiled name
 * and members the app's code uses: request builds one served PollingXHR request to uri.
 */
public class HttpTransport extends BaseTransport {
    public String uri;
    public Map<String, List<String>> headers;
    public Call.Factory callFactory = new OkHttpClient();

    public TransportRequest request(RequestOptions options) {
        return new TransportRequest(this, options);
    }
}
