/*
 * Exercises the request path against a StandInServer started on a free port for each test
 * instance. Every test goes through call, which points the mafiakiller.server system property at a
 * server URL and enqueues one request. That request's listeners put either the answer or a
 * "status: message" string into a single AtomicReference. The main looper is pumped until that
 * reference fills or ten seconds pass. The After hook stops the server and clears the property so
 * later tests do not inherit it.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Models.ResponseBodyModel;

import Repository.Remote.User.UserLoginReqModel;
import Repository.Remote.User.UserRegisterReqModel;

import android.os.Looper;

import app.room.events.RequestExecutor;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import studio.raltevio.mafiakiller.App;

/**
 * Requests go from a *ReqModel through RequestExecutor and RequestBuilder to the stand-in server
 * named by the mafiakiller.server setting, and come back through ResponseBodyModel or the error
 * listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {
    /**
     * A field initializer, so each new test instance gets its own server; port 0 asks the system
     * for any free port.
     */
    private final StandInServer server = start();

    private static StandInServer start() {
        try {
            return StandInServer.start(0);
        } catch (Exception e) {
            // Wrapped because a field initializer cannot throw the checked exception that start
            // declares.
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    /** Sends the body to the path and returns the answer, or "status: message" for a failure. */
    private Object call(String path, String body) {
        return call(server.url(), path, body);
    }

    private Object call(String serverUrl, String path, String body) {
        // Set before the executor is built so the request goes to serverUrl, including a
        // deliberately closed port.
        System.setProperty("mafiakiller.server", serverUrl);
        RequestExecutor client = new RequestExecutor(RuntimeEnvironment.getApplication(), App.instance.settings);
        AtomicReference<Object> result = new AtomicReference<>();
        // The request is built inside the enqueued callback, after setToken has received the value
        // the executor passes in.
        client.enqueue(url -> {
            client.setToken(url);
            RequestBuilder builder = client.newRequest(path);
            builder.setBody(body);
            // The success listener stores the answer object itself, the two empty runnables ignore
            // their events, and the error listener stores status and message joined, so one
            // reference holds whichever outcome arrives.
            builder.setListeners(result::set, () -> { }, () -> { }, (status, message) -> result.set(status + ": " + message));
            builder.send();
        });
        long end = System.currentTimeMillis() + 10000;
        // Idling the main looper runs the queued callbacks that deliver the result; after 10000 ms
        // without one, null is returned and the caller's assertion fails.
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void registrationIsAnsweredThroughResponseBodyModel() {
        Object answer = call("user/v2/register", new UserRegisterReqModel("09121234567", "sara", "pw", "stand-in",
                "Sara", false, "test", 20, 0).getJsonData());
        assertEquals("09121234567", ((ResponseBodyModel) answer).getUserRegisterInfo(App.instance.settings).getPhone());
    }

    @Test
    public void refusedLoginReachesTheErrorListenerWithTheServersText() {
        Object answer = call("user/login", new UserLoginReqModel(null, "nobody", "pw", "stand-in").getJsonData());
        assertEquals("401: wrong user name or password", answer);
    }

    @Test
    public void unreachableServerReportsNoStatusAndNoText() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port number with nothing
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Object answer = call("http://127.0.0.1:" + closedPort, "user/login", new UserLoginReqModel(null, "sara", "pw", "stand-in").getJsonData());
        // With no HTTP response there is no status code, so the error listener receives -1 and a
        // null message, joined as "-1: null".
        assertEquals("-1: null", answer);
    }
}
