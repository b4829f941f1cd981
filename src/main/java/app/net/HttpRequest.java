package app.net;

import Models.ResponseBodyModel;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import network.RequestBuilder;

/**
 * A POST to one REST path. Volley's Request orders, queues, marks and finishes it; this class
 * supplies the body and headers and parses the answer into a ResponseBodyModel.
 */
public final class HttpRequest extends Request<Object> {
    public Response.Listener listener;
    public final HashMap headers;
    public final RequestBuilder errorHandler;
    public String body;
    public final Gson parser;
    public final Class responseType;

    public HttpRequest(String url, RequestBuilder responseDelivery) {
        super(Method.POST, url, responseDelivery);
        this.errorHandler = responseDelivery;
        this.parser = new Gson();
        this.headers = new HashMap();
        this.responseType = ResponseBodyModel.class;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public final byte[] getBody() {
        // Returns null when no body is set. UTF-8 is always available on Java, so the catch is not
        // expected to run.
        byte[] bytes = null;
        try {
            String body = this.body;
            if (body != null) {
                bytes = body.getBytes("utf-8");
            }
        } catch (UnsupportedEncodingException unused) {
        }
        return bytes;
    }

    @Override
    public final Map getHeaders() {
        // An empty map yields the immutable Collections.emptyMap(). Otherwise the live headers map
        // is returned, so changes made by callers reach this request.
        if (this.headers == null || this.headers.size() <= 0) {
            return Collections.emptyMap();
        }
        return this.headers;
    }

    @Override
    public final void deliverResponse(Object response) {
        Response.Listener requestListener = this.listener;
        if (requestListener != null) {
            requestListener.onResponse(response);
        }
    }

    @Override
    public final Response<Object> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // The body is decoded with the charset of the response headers. An unsupported charset
            // or a body that does not parse becomes an error response instead of an exception.
            String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
            Object result = parser.fromJson(json, this.responseType);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
