package network;

import Models.ServerErrorMsgModel;

import app.net.HttpRequest;
import app.room.events.RequestExecutor;
import app.session.ServerConnection;
import app.session.VerifyState;

import callback.EmptyCallback;
import callbacks.ErrorListener;
import callbacks.Runnable;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * One REST call: a POST of the encrypted body, under "data", to the server address plus the path.
 * The four listeners get the parsed ResponseBodyModel, the end of the call, a retry after the
 * address was reset, and the status and error text of a failure.
 */
public final class RequestBuilder implements Response.ErrorListener {
    public final RequestExecutor client;
    public final String url;
    public final ServerConnection serverConnection;
    public String body;
    public ResponseListener responseListener;
    public EmptyCallback completion;
    public Runnable retrier;
    public ErrorListener errorListener;

    public RequestBuilder(RequestExecutor client, String url) {
        this.client = client;
        this.url = url;
        this.serverConnection = client.serverConnection;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setListeners(ResponseListener responseListener, EmptyCallback completion, Runnable retrier,
                                   ErrorListener errorListener) {
        this.responseListener = responseListener;
        this.completion = completion;
        this.retrier = retrier;
        this.errorListener = errorListener;
    }

    public final void send() {
        HttpRequest request = new HttpRequest(url, this);
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("data", body);
        request.body = wrapper.toString();
        request.listener = response -> {
            if (completion != null) {
                completion.onComplete();
            }
            if (responseListener != null) {
                responseListener.onSuccess(response);
            }
        };
        client.queue.add(request);
    }

    /**
     * Only connection and network failures can lead to a retry. Every other failure goes straight
     * to the error listener with the status (-1 without a response) and the server's error text.
     */
    @Override
    public final void onErrorResponse(VolleyError failure) {
        if (completion != null) {
            completion.onComplete();
        }
        NetworkResponse rawResponse = failure.networkResponse;
        int statusCode = -1;
        String error = null;
        if (rawResponse != null) {
            statusCode = rawResponse.statusCode;
            if (rawResponse.data != null) {
                try {
                    error = new Gson().fromJson(new String(rawResponse.data, "UTF-8"), ServerErrorMsgModel.class).getError();
                } catch (Exception e) {
                    error = null;
                }
            }
        }
        if (failure instanceof NetworkError || failure instanceof TimeoutError) {
            String server = System.getProperty("mafiakiller.server", "http://203.0.113.10:3000");
            ServerConnection connection = serverConnection;
            // The connection state comes from the request URL alone: ERROR when it starts with the
            // configured address, NONE otherwise.
            connection.state = url != null && url.startsWith(server) ? VerifyState.ERROR : VerifyState.NONE;
            VerifyState state = connection.state;
            if (connection.serverUrl == null) {
                // With no server URL recorded, a request to another address resets the connection
                // and retries; a request to the configured address reports the error.
                if (state != VerifyState.ERROR) {
                    connection.reset();
                    retrier.run();
                    return;
                }
                connection.state = VerifyState.NONE;
            } else {
                // When the recorded URL is the configured address, the connection is reset and the
                // request retried. Any other recorded URL is cleared and the error is reported.
                if (connection.serverUrl.equals(server)) {
                    connection.reset();
                    retrier.run();
                    return;
                }
                connection.serverUrl = null;
            }
        }
        if (errorListener != null) {
            errorListener.onFailure(statusCode, error);
        }
    }
}
