package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * The stand-in server's memory: named tables of JSON rows keyed by id, and the payload wrapping that
 * the app's native stand-in uses (App.encryptNative / decryptNative = Base64 of the UTF-8 text).
 * Tables: users, pending (phone codes), rooms, groups, memberEvents, customRoles, scenarios,
 * customCards, decks (role cards of a scenario), roomNames, bans, transfers, roleStats, senarioStats,
 * settings, softwareUpdate, announcements, unhandled (socket events without a rule) and the shop catalogues
 * avatars, gpAvatars, gpBanners, roundFrames, stickers, tombstones. Rows come from what the app
 * sends; tests and the start command may add rows (put) for what the app only reads.
 */
public final class Store {
    /** The credential that the app's native stand-in returns from App.mafiaSecUser. */
    public static final String CREDENTIAL = "stand-in";

    private final Map<String, Map<Long, JsonObject>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public long nextId() {
        return ids.incrementAndGet();
    }

    public synchronized Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Adds a row; a row without "id" gets a new one. Returns the row. */
    public synchronized JsonObject put(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId());
        table(table).put(row.get("id").getAsLong(), row);
        return row;
    }

    public synchronized JsonObject get(String table, long id) {
        return table(table).get(id);
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table).values()) if (filter.test(row)) out.add(row);
        return out;
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = find(table, filter);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String now() {
        return Instant.now().toString();
    }

    // ---- wire format -------------------------------------------------------------------------

    /** What App.encryptNative makes of a text: Base64 of its UTF-8 bytes. */
    public static String wrap(String plain) {
        return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    public static String unwrap(String cipher) {
        return new String(Base64.getMimeDecoder().decode(cipher), StandardCharsets.UTF_8);
    }

    /** A ResponseBodyModel / SocketDataModel body: {"data": wrap(json)}. */
    public static JsonObject body(JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("data", wrap(payload.toString()));
        return body;
    }

    /**
     * Reads a request body as the app's *ReqModel.getJsonData() writes it (a wrapped JSON text),
     * alone or under "data" in a JSON object or form field.
     */
    public static JsonObject readRequest(String text) {
        String t = text == null ? "" : text.trim();
        if (t.isEmpty()) return new JsonObject();
        if (t.startsWith("data=")) t = java.net.URLDecoder.decode(t.substring(5), StandardCharsets.UTF_8);
        if (t.startsWith("{")) {
            JsonObject o = JsonParser.parseString(t).getAsJsonObject();
            if (o.size() == 1 && o.has("data") && o.get("data").isJsonPrimitive()) {
                return JsonParser.parseString(unwrap(o.get("data").getAsString())).getAsJsonObject();
            }
            return o;
        }
        if (t.startsWith("\"")) t = JsonParser.parseString(t).getAsString();
        return JsonParser.parseString(unwrap(t)).getAsJsonObject();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    /** A copy of the row with only the named fields (those present). */
    static JsonObject pick(JsonObject row, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) if (row.has(n)) o.add(n, row.get(n).deepCopy());
        return o;
    }
}
