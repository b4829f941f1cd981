package standin;

import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.MultiTypeArgs;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.corundumstudio.socketio.protocol.AckArgs;
import com.corundumstudio.socketio.protocol.Event;
import com.corundumstudio.socketio.protocol.JacksonJsonSupport;
import com.corundumstudio.socketio.protocol.JsonSupport;
import com.corundumstudio.socketio.scheduler.CancelableScheduler;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in game server: a small local replacement for the game's own server (which the app
 * names as http://203.0.113.10:3000 and which can't be had), for tests and local runs. On one
 * loopback TCP port it answers the app's REST paths (POST, body = a wrapped *ReqModel JSON, answer
 * {"data": wrapped JSON} or {"error": text}; see RestApi) and its socket.io connection (protocol
 * v4, netty-socketio; see Rooms); on the UDP port of the same number it relays room voice between
 * seats (VoiceRelay). Everything lives in memory (Store), filled from what the app sends. Wrapping
 * is what the app's native stand-in does: Base64 of the UTF-8 text; the credential is "stand-in".
 * Start: {@code StandInServer.start(port)} (0 = any free port) or
 * {@code java standin.StandInServer [port] [seed.json]}, then run the app with
 * -Dmafiakiller.server=http://127.0.0.1:PORT .
 */
public final class StandInServer {
    static final Gson GSON = new Gson();

    public final Store store = new Store();
    private final SocketIOServer io;
    private final RestApi api;
    private final Rooms rooms;
    private final VoiceRelay voice;
    private final int port;

    private StandInServer(int port) throws IOException {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAllowCustomRequests(true);
        config.setTransports(Transport.WEBSOCKET, Transport.POLLING);
        config.setJsonSupport(new EventsAsJson(new JacksonJsonSupport()));
        io = new SocketIOServer(config);
        api = new RestApi(store, this);
        rooms = new Rooms(store, io);
        voice = new VoiceRelay(store, port);
        releaseDefaultPipeline(io);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "rest", new Rest());
            }
        });
        io.addDisconnectListener(rooms::onDisconnect);
    }

    /** Stops the timer of the pipeline that netty-socketio makes by itself, which this server replaces. */
    private static void releaseDefaultPipeline(SocketIOServer io) {
        try {
            Field pipeline = SocketIOServer.class.getDeclaredField("pipelineFactory");
            Field scheduler = SocketIOChannelInitializer.class.getDeclaredField("scheduler");
            pipeline.setAccessible(true);
            scheduler.setAccessible(true);
            ((CancelableScheduler) scheduler.get(pipeline.get(io))).shutdown();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a server on 127.0.0.1 (TCP for REST and socket.io, UDP for voice); 0 = a free port. */
    public static StandInServer start(int httpPort) throws IOException {
        if (httpPort == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                httpPort = free.getLocalPort();
            }
        }
        StandInServer server = new StandInServer(httpPort);
        server.io.start();
        server.voice.start();
        return server;
    }

    public int port() {
        return port;
    }

    /** The UDP port of the voice relay (the TCP port's number when that was free). */
    public int udpPort() {
        return voice.port();
    }

    /** The value for the system property mafiakiller.server. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    Rooms rooms() {
        return rooms;
    }

    public void stop() {
        voice.close();
        io.stop();
    }

    /** Puts the rows of a JSON object {table: [row, ...]} into the store (catalogues, groups ...). */
    public void seed(JsonObject tables) {
        for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
            for (JsonElement row : t.getValue().getAsJsonArray()) store.put(t.getKey(), row.getAsJsonObject());
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
        if (args.length > 1) server.seed(JsonParser.parseString(Files.readString(Paths.get(args[1]))).getAsJsonObject());
        System.out.println("stand-in server: " + server.url() + " (voice on udp " + server.udpPort() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** One socket event argument: {"data": wrap(json)} as a plain map, which the encoder writes. */
    static Object event(JsonElement payload) {
        return Rooms.plain(Store.body(payload));
    }

    /** The REST paths, after the socket.io handlers have passed on what isn't theirs. */
    @ChannelHandler.Sharable
    private final class Rest extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest)) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest req = (FullHttpRequest) msg;
            String path = new QueryStringDecoder(req.uri()).path().replaceAll("^/+|/+$", "");
            String text = req.content().toString(StandardCharsets.UTF_8);
            boolean keepAlive = HttpUtil.isKeepAlive(req);
            req.release();
            int status = 200;
            JsonObject answer;
            try {
                JsonElement result;
                synchronized (store) {
                    result = api.handle(path, Store.readRequest(text));
                }
                answer = Store.body(result);
            } catch (RestApi.Fail f) {
                status = f.status;
                answer = new JsonObject();
                answer.addProperty("error", f.getMessage());
            } catch (RuntimeException e) {
                status = 400;
                answer = new JsonObject();
                answer.addProperty("error", "bad request: " + e);
            }
            FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(status),
                    Unpooled.copiedBuffer(answer.toString(), StandardCharsets.UTF_8));
            res.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8");
            HttpUtil.setContentLength(res, res.content().readableBytes());
            HttpUtil.setKeepAlive(res, keepAlive);
            if (keepAlive) ctx.writeAndFlush(res);
            else ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
        }
    }

    /**
     * netty-socketio's JSON, except that events are read with Gson, whatever their name and
     * arguments, and each new event name gets the listener that hands it to Rooms.
     */
    private final class EventsAsJson implements JsonSupport {
        private final JsonSupport jackson;
        private final Set<String> known = ConcurrentHashMap.newKeySet();

        EventsAsJson(JsonSupport jackson) {
            this.jackson = jackson;
        }

        @Override
        public <T> T readValue(String namespace, ByteBufInputStream in, Class<T> type) throws IOException {
            if (type != Event.class) return jackson.readValue(namespace, in, type);
            JsonArray packet = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
            String name = packet.get(0).getAsString();
            List<Object> args = new ArrayList<>();
            for (int i = 1; i < packet.size(); i++) args.add(Rooms.plain(packet.get(i)));
            if (known.add(name)) {
                io.addMultiTypeEventListener(name, (SocketIOClient client, MultiTypeArgs data, AckRequest ack) ->
                        rooms.onEvent(client, name, data.getArgs(), ack), Object.class);
            }
            return type.cast(new Event(name, args));
        }

        @Override
        public AckArgs readAckArgs(ByteBufInputStream in, AckCallback<?> callback) throws IOException {
            return jackson.readAckArgs(in, callback);
        }

        @Override
        public void writeValue(ByteBufOutputStream out, Object value) throws IOException {
            jackson.writeValue(out, value);
        }

        @Override
        public void addEventMapping(String namespace, String event, Class<?>... classes) {
            jackson.addEventMapping(namespace, event, classes);
        }

        @Override
        public void removeEventMapping(String namespace, String event) {
            jackson.removeEventMapping(namespace, event);
        }

        @Override
        public List<byte[]> getArrays() {
            return jackson.getArrays();
        }
    }
}
