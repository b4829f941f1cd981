/*
 * Drives StandInServer end to end over loopback: HTTP POSTs register, verify, log in and create a
 * room, a websocket client joins that room, and two UDP sockets send voice through the relay. post
 * and signUp build each body by hand, wrap it with Store.wrap and unwrap the reply, so tests read
 * the server's answers as plain JSON.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * The stand-in server answers from what it was sent: REST in the app's wrapped request format,
 * the room socket, and voice relayed between two seats of a room. Plain clients stand in for the
 * app's own ApiClient, which does not compile yet.
 */
public class StandInServerTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own server with an
     * empty store, and stop ends it afterwards.
     */
    private final StandInServer server = start();

    /**
     * Turns any exception from start into an AssertionError, because the field initializer cannot
     * throw checked exceptions here.
     */
    private static StandInServer start() {
        try {
            return StandInServer.start(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    /** POSTs the request as a *ReqModel.getJsonData() writes it; returns the unwrapped answer or the error. */
    private JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(Store.wrap(json).getBytes(StandardCharsets.UTF_8));
        // On a non-200 status, HttpURLConnection's getInputStream throws, so the body is read from
        // the error stream. An error body is returned as it is, while a 200 body holds the answer
        // as a wrapped string under "data".
        boolean ok = c.getResponseCode() == 200;
        JsonObject body = JsonParser.parseString(new String((ok ? c.getInputStream() : c.getErrorStream()).readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        return ok ? JsonParser.parseString(Store.unwrap(body.get("data").getAsString())).getAsJsonObject() : body;
    }

    private long signUp(String name) throws Exception {
        post("user/v2/register", "{\"phone\":\"0912" + name.hashCode() + "\",\"userName\":\"" + name
                + "\",\"password\":\"pw\",\"deviceID\":\"stand-in\",\"displayName\":\"" + name + "\"}");
        // The verify code is read straight from the server's store as the first "pending" entry,
        // which on this test's fresh server is the sign-up just made.
        String code = server.store.first("pending", p -> true).get("verifyCode").getAsString();
        return post("user/verify", "{\"phone\":\"0912" + name.hashCode() + "\",\"verifyCode\":\"" + code + "\"}").get("id").getAsLong();
    }

    @Test
    public void registeredUserLogsInAndJoinsTheRoomItCreated() throws Exception {
        long id = signUp("ali");
        assertEquals("wrong user name or password",
                post("user/login", "{\"userName\":\"ali\",\"password\":\"no\",\"deviceID\":\"stand-in\"}").get("error").getAsString());
        assertEquals(id, post("user/login", "{\"userName\":\"ali\",\"password\":\"pw\",\"deviceID\":\"stand-in\"}").get("id").getAsLong());
        long room = post("rooms/new", "{\"userID\":" + id + ",\"deviceID\":\"stand-in\",\"roomName\":\"r\"}").get("roomID").getAsLong();

        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        Socket socket = IO.socket(server.url(), options);
        BlockingQueue<String> joined = new LinkedBlockingQueue<>();
        // JoinGameRoomV2 is sent only inside the ack of MyUserPrivateRoomV2, so the join waits for
        // the server's answer to the first event.
        socket.on("connect", a -> socket.emit("MyUserPrivateRoomV2", new Object[]{id, "stand-in"},
                (Ack) ack -> socket.emit("JoinGameRoomV2", id, room, "stand-in")));
        socket.on("StatusJoiningInRoom", a -> joined.add(Store.unwrap(((org.json.JSONObject) a[0]).optString("data"))));
        socket.connect();
        try {
            // poll gives null after 10 s, so a missing join status fails the assertion instead of
            // hanging the test.
            assertEquals("{\"isJoined\":true}", joined.poll(10, TimeUnit.SECONDS));
        } finally {
            socket.close();
        }
        assertEquals(1, post("room/v2", "{\"userID\":" + id + ",\"deviceID\":\"stand-in\",\"roomID\":" + room + "}")
                .getAsJsonArray("gods").size());
    }

    @Test
    public void voiceOfOneSeatReachesTheOtherSeatOfTheRoom() throws Exception {
        InetAddress host = InetAddress.getLoopbackAddress();
        try (DatagramSocket a = new DatagramSocket(0, host); DatagramSocket b = new DatagramSocket(0, host)) {
            a.setSoTimeout(5000);
            b.setSoTimeout(5000);
            for (DatagramSocket s : new DatagramSocket[]{a, b}) {
                // Each socket registers in room 7 with its own local port as userID, then waits
                // for a reply that contains the ACK type.
                byte[] reg = ("{\"type\":1,\"client\":{\"userID\":" + s.getLocalPort() + ",\"roomID\":7,\"deviceID\":\"stand-in\"}}")
                        .getBytes(StandardCharsets.UTF_8);
                s.send(new DatagramPacket(reg, reg.length, host, server.udpPort()));
                DatagramPacket ack = new DatagramPacket(new byte[512], 512);
                s.receive(ack);
                assertTrue(new String(ack.getData(), 0, ack.getLength(), StandardCharsets.UTF_8).contains("\"type\":\"ACK\""));
            }
            // The 29 bytes are four single bytes at offsets 0 to 3, five ints at 4 to 23, two
            // bytes at 24 and 25, and three payload bytes at 26 to 28.
            ByteBuffer audio = ByteBuffer.allocate(29).put((byte) 1).put((byte) 6).put((byte) 3).put((byte) 1)
                    .putInt(7).putInt(0).putInt(42).putInt(0).putInt(20).put((byte) 0).put((byte) 0).put(new byte[]{5, 6, 7});
            a.send(new DatagramPacket(audio.array(), 29, host, server.udpPort()));
            DatagramPacket heard = new DatagramPacket(new byte[512], 512);
            b.receive(heard);
            ByteBuffer got = ByteBuffer.wrap(heard.getData(), 0, heard.getLength());
            // The byte at offset 2, the int at offset 12 and the last byte arrive as sent. The int
            // at offset 4 goes out as 7 and comes back as a's port, the userID that a registered
            // with.
            assertEquals(3, got.get(2));
            assertEquals(a.getLocalPort(), got.getInt(4));
            assertEquals(42, got.getInt(12));
            assertEquals(7, got.get(28));
        }
    }
}
