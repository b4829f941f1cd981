package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.RestApi.bool;
import static standin.RestApi.num;

/**
 * The stand-in server's UDP side, as app/room/events/UdpRoomClient and VoiceChatThread use it.
 * JSON control packets (UDPAudioModel: type 1 register, 2 close, 4/6 reconnect, 5 confirm port,
 * with client {userID, roomID, deviceID = the credential}) register the sender's address for its
 * room and are answered with an ACK (UdpAckModel). Binary audio packets (cmd 1, a 26-byte header:
 * type, seat, room, game, seq, ssrc, time) from a registered address are relayed to the other
 * addresses of the same room in the layout that UdpRoomClient.parseSoundPacket reads (cmd, flags,
 * seat, tc, player id, room id, seq, send time, pts, size count, last byte, audio). A mafia-only
 * (type 1) or citizen-only (type 2) packet goes only to that side, a one-to-one (type 4) one only
 * to the room's gods or, from a god, to everyone.
 */
final class VoiceRelay extends Thread {
    private final Store store;
    private final DatagramSocket socket;
    /** Registered address -> {userID, roomID}. */
    private final Map<SocketAddress, long[]> seats = new ConcurrentHashMap<>();

    VoiceRelay(Store store, int port) throws SocketException {
        super("stand-in voice relay");
        setDaemon(true);
        this.store = store;
        DatagramSocket s;
        try {
            s = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        } catch (SocketException taken) {
            s = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        }
        socket = s;
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        socket.close();
    }

    @Override
    public void run() {
        byte[] buf = new byte[4096];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
                if (p.getLength() == 0) continue;
                if (buf[0] == '{') control(p.getSocketAddress(), new String(buf, 0, p.getLength(), StandardCharsets.UTF_8));
                else if (buf[0] == 1 && p.getLength() > 26) audio(p.getSocketAddress(), buf, p.getLength());
            } catch (IOException | RuntimeException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    private void control(SocketAddress from, String text) throws IOException {
        JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
        JsonObject client = msg.has("client") && msg.get("client").isJsonObject() ? msg.getAsJsonObject("client") : null;
        if (client == null || !Store.CREDENTIAL.equals(RestApi.str(client, "deviceID"))) return;
        int type = (int) num(msg, "type");
        long user = num(client, "userID");
        long room = num(client, "roomID");
        if (type == 2) seats.remove(from);
        else seats.put(from, new long[]{user, room});
        JsonObject ack = new JsonObject();
        ack.addProperty("type", "ACK");
        ack.addProperty("for", type);
        ack.addProperty("roomID", room);
        ack.addProperty("userID", user);
        ack.addProperty("ts", System.currentTimeMillis());
        byte[] out = ack.toString().getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(out, out.length, from));
    }

    private void audio(SocketAddress from, byte[] in, int len) throws IOException {
        long[] sender = seats.get(from);
        if (sender == null) return;
        ByteBuffer src = ByteBuffer.wrap(in, 0, len);
        int type = (in[1] & 0xFF) >> 1;
        int seat = in[2] & 0xFF;
        int seq = src.getInt(12);
        int time = src.getInt(20);
        ByteBuffer out = ByteBuffer.allocate(len);
        out.put((byte) 1).put((byte) 0).put((byte) seat).put(in[3]);
        out.putInt((int) sender[0]).putInt((int) sender[1]).putInt(seq).putInt(time).putInt(time);
        out.put((byte) 0).put(in[25]);
        out.put(in, 26, len - 26);
        byte[] packet = out.array();
        JsonObject room = store.get("rooms", sender[1]);
        for (Map.Entry<SocketAddress, long[]> e : seats.entrySet()) {
            long[] to = e.getValue();
            boolean hears;
            synchronized (store) {
                hears = hears(room, type, sender[0], to[0]);
            }
            if (e.getKey().equals(from) || to[1] != sender[1] || !hears) continue;
            socket.send(new DatagramPacket(packet, packet.length, e.getKey()));
        }
    }

    private static boolean hears(JsonObject room, int type, long from, long to) {
        if (room == null || type == 3 || type == 0) return true;
        JsonObject listener = Rooms.member(room, to);
        JsonObject speaker = Rooms.member(room, from);
        if (listener == null) return false;
        if (type == 1) return bool(listener, "isMafia") || bool(listener, "isGod");
        if (type == 2) return !bool(listener, "isMafia") || bool(listener, "isGod");
        return bool(listener, "isGod") || speaker != null && bool(speaker, "isGod");
    }
}
