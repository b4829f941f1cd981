package app.room.events;

import android.content.Context;

import app.session.RequestCallback;
import app.session.ServerConnection;
import app.session.VerifyState;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import game.model.ErrorStatus;

import java.io.File;
import java.util.ArrayList;

import network.RequestBuilder;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.AppUtils;

/**
 * The REST client that the request tasks share: it waits for the server address, builds each
 * request on it and sends it through one Volley queue. The parser decrypts the answers.
 */
public final class RequestExecutor {
    public final Context context;
    public final AppUtils parser;
    public final ServerConnection serverConnection;
    public final RequestQueue queue;
    /** The server address that the next request is built on, set by each RequestCallback. */
    public String serverUrl;
    /** The decoder that response bodies are read with (the same object as parser). */
    public final AppUtils token;

    public RequestExecutor(Context context, AppUtils parser) {
        this.context = context;
        this.parser = parser;
        this.token = parser;
        this.serverConnection = new ServerConnection();
        this.serverConnection.listeners = new ArrayList();
        this.serverConnection.state = VerifyState.NONE;
        this.queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        this.queue.start();
    }

    public final void setToken(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** Loads a user's profile ("user/profile"), as ApiRequestRunner2 case 18 sends it. */
    public final void getUserProfile(Repository.Remote.User.UserProfileReqModel request, Object callback) {
        enqueue(new ApiRequestRunner2(this, request, callback, 18));
    }

    /** Loads the user's own custom scenarios ("customScenario/my"), as ApiRequestRunner2 case 22 sends it. */
    public final void getMyCustomScenarios(Repository.Remote.CustomSenario.GetMyCustomScenariosReqModel request, Object callback) {
        enqueue(new ApiRequestRunner2(this, request, callback, 22));
    }

    /** Hands the callback the server address; it then builds and sends its request. */
    public final void enqueue(RequestCallback callback) {
        serverConnection.connect(callback);
    }

    /** This client under the name some screens send through (dispatcher.dispatch). */
    public final RequestExecutor dispatcher = this;

    /** enqueue under the name some screens use. */
    public final void dispatch(RequestCallback callback) {
        enqueue(callback);
    }

    public final RequestBuilder newRequest(String path) {
        return new RequestBuilder(this, serverUrl + "/" + path);
    }

    public final String getErrorMessage(ErrorStatus status) {
        switch (status) {
            case NETWORK:
                return App.stringOf(R.string.data_error_network);
            case UNAUTHORIZED:
                return App.stringOf(R.string.data_error_unauthorized);
            default:
                return App.stringOf(R.string.data_error_server);
        }
    }
}
