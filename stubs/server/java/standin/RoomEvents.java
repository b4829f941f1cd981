package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in (test scope): lets a test play the game server's part in a room of the stand-in. The
 * stand-in keeps rooms and seats but has no scenario rules; a test sends the game's events (turns,
 * votes, night, end) to a room's sockets, in the app's wire format, through this.
 */
public final class RoomEvents {
    private RoomEvents() {
    }

    /** Sends one event to every socket in the room, as one {"data": wrap(json)} argument. */
    public static void send(StandInServer server, long roomId, String event, JsonElement payload) {
        server.rooms().emit(roomId, event, payload);
    }

    /** The room as a user sees it (RoomResModel, as room/v2 answers), for a test's event payloads. */
    public static JsonObject room(StandInServer server, long roomId, long userId) {
        return Rooms.game(server.store.get("rooms", roomId), userId);
    }
}
