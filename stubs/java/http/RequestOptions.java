package http;

import java.util.List;
import java.util.Map;

/*
 * Stands in for engine.io's PollingXHR.Request.Options under the decompiled name and fields the
 * app's code uses (body for data, headers for extraHeaders); transport.TransportRequest hands them
 * to the served request.
 */
public class RequestOptions {
    public String method;
    public String body;
    public Map<String, List<String>> headers;
}
