package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.RestApi.num;
import static standin.RestApi.str;

/**
 * Stand-in server paths for the rooms' side screens (part of the stand-in game server, test scope):
 * removing a room name, a room, or a player from a room's ban list. Like RestApi, each reads the
 * request JSON that the app's *ReqModel writes and answers from the Store. Other paths answer null,
 * which hands them on to RestApi.
 */
final class RoomsApi {
    private RoomsApi() {
    }

    static JsonElement handle(Store store, String path, JsonObject q) {
        switch (path) {
            case "roomNames/remove": {
                long id = user(store, q);
                JsonObject n = store.first("roomNames", r -> num(r, "userID") == id && str(r, "displayName").equals(str(q, "roomName")));
                if (n == null) throw new RestApi.Fail(404, "room name not found");
                store.table("roomNames").remove(n.get("id").getAsLong());
                return Store.array(store.find("roomNames", r -> num(r, "userID") == id));
            }
            case "rooms/remove": {
                long id = user(store, q);
                JsonObject room = room(store, q);
                if (num(room.getAsJsonObject("creator"), "userID") != id) throw new RestApi.Fail(405, "only the room's creator may remove it");
                store.table("rooms").remove(room.get("id").getAsLong());
                JsonObject r = new JsonObject();
                r.addProperty("status", "ok");
                return r;
            }
            case "room/removeFromBansList": {
                JsonObject room = room(store, q);
                if (num(room.getAsJsonObject("creator"), "userID") != num(q, "userRequestedID")) {
                    throw new RestApi.Fail(405, "only the room's creator may unban");
                }
                JsonArray bans = room.getAsJsonArray("bans");
                for (JsonElement b : bans.deepCopy()) if (num(b.getAsJsonObject(), "userID") == num(q, "userIDToRemove")) bans.remove(b);
                return bans;
            }
            default:
                return null;
        }
    }

    private static long user(Store store, JsonObject q) {
        if (store.get("users", num(q, "userID")) == null) throw new RestApi.Fail(401, "user not found");
        return num(q, "userID");
    }

    private static JsonObject room(Store store, JsonObject q) {
        JsonObject room = store.get("rooms", num(q, "roomID"));
        if (room == null) throw new RestApi.Fail(404, "room not found");
        return room;
    }
}
