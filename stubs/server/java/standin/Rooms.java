package standin;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static standin.RestApi.bool;
import static standin.RestApi.num;
import static standin.RestApi.str;

/**
 * The socket side of the stand-in game server: the events that the app's SocketManager and room
 * code emit (game/model/MessageType strings) change the rooms in the Store, and the room's members
 * get the GameRoomEvent that the app listens to, each as one {"data": wrap(json)} argument. The
 * game itself is kept to what every scenario shares: the god starts it, each player draws a role
 * card, the god's kills end it when one side has won. Events that it has no rule for (the
 * scenarios' own night actions, votes and challenges among them) are recorded in the Store table
 * "unhandled"; a player's are handed on to the room's gods under their own name.
 */
final class Rooms {
    private final Store store;
    private final SocketIOServer io;
    /** GameMode codes of the on/off settings -> their RoomSettings field. */
    private static final Map<Integer, String> TOGGLES = Map.ofEntries(Map.entry(0, "isNightMode"),
            Map.entry(1, "isLockedMode"), Map.entry(3, "isLockedMessages"), Map.entry(8, "isLockedEmoji"),
            Map.entry(9, "isLockedMic"), Map.entry(10, "isAllowedVoteToHimself"), Map.entry(11, "isEnabledTCA"),
            Map.entry(14, "isLockedEmojiInLiveGame"), Map.entry(15, "isEnabledAdvancedChallenge"),
            Map.entry(16, "isEnabledFastDefVoting"), Map.entry(20, "isEnabledHistoryDefense"));
    /** The room's commands that only its gods may send (the cases after the god check). */
    private static final Set<String> GOD_ONLY = Set.of("ReplaceSeatNumbersInRoomV2", "SetPasswordPrivateGameRoomV2",
            "ClearPasswordPrivateGameRoomV2", "ChangeGamePrizeInRoom", "RemoveGamePrizeInRoom", "NewSettingsInRoomV2",
            "ChangeGameTimesInRoomV2", "ChangeGameSenarioInRoomV2", "ChangeGameSenarioToCustomInRoom",
            "ChangeGameBackSceneInRoomV2", "ChangeGameChairInRoomV2", "KillPlayerInRoomV2", "BanPlayerInRoomV2",
            "RequestToStartGameInRoomV2", "RequestToKillPlayerByGodInGameV2", "RequestToPauseGameV2", "RequestToResumeGameV2",
            "RequestToGetPlayersRoleCardsInfoInGameRoomV2", "AddPlayerToVotedPunishmentsV2", "RemovePlayerFromVotedPunishmentsV2",
            "AddPlayerToSilentedPunishments", "RemovePlayerFromSilentedPunishments", "SetPlayerAsGodInRoomV2",
            "RemovePlayerAsGodInRoomV2", "RequestToFinishGameLiveProccess", "ToggleLiveVisibilityOfGame");
    /** The Scenario code of a custom scenario. */
    private static final int CUSTOM_SENARIO = 26;
    /** What putting a custom scenario on a room costs its god, in gems (the change-scenario dialog's "1500 coins"). */
    private static final long CUSTOM_SENARIO_PRICE = 1500;

    /** Socket session -> user id, and user id -> the room that user joined. */
    private final Map<UUID, Long> users = new ConcurrentHashMap<>();
    private final Map<Long, Long> joined = new ConcurrentHashMap<>();

    Rooms(Store store, SocketIOServer io) {
        this.store = store;
        this.io = io;
    }

    void onEvent(SocketIOClient client, String name, List<Object> args, AckRequest ack) {
        synchronized (store) {
            handle(client, name, args, ack);
        }
    }

    private void handle(SocketIOClient client, String name, List<Object> args, AckRequest ack) {
        Long me = users.get(client.getSessionId());
        switch (name) {
            case "MyUserPrivateRoomV2": {
                if (!Store.CREDENTIAL.equals(String.valueOf(arg(args, 1)))) {
                    error(client, "unknown device");
                    return;
                }
                long id = ((Number) arg(args, 0)).longValue();
                if (store.get("users", id) == null) {
                    error(client, "user not found");
                    return;
                }
                users.put(client.getSessionId(), id);
                client.joinRoom("user:" + id);
                ack.sendAckData(true);
                return;
            }
            case "JoinGameRoomV2":
            case "JoinPrivateGameRoomV2": {
                String password = name.startsWith("JoinPrivate") ? String.valueOf(arg(args, 2)) : null;
                join(client, me, ((Number) arg(args, 1)).longValue(), password);
                if (ack.isAckRequested()) ack.sendAckData(true);
                return;
            }
            case "RequestToBeViewerOfGameRoomV2":
            case "RequestToBeViewerOfCurrentGameIsPlayingExtraDataV2":
            case "RequestOffBeViewerOfGameRoomV2":
            case "RequestOffBeViewerOfCurrentGameIsPlayingExtraDataV2": {
                JsonObject room = null;
                for (Object a : args) {
                    if (room == null && a instanceof Number && ((Number) a).longValue() != (me == null ? -1 : me)) room = store.get("rooms", ((Number) a).longValue());
                }
                if (me == null || room == null) {
                    error(client, "room not found");
                    return;
                }
                JsonArray viewers = room.getAsJsonArray("viewers");
                int before = viewers.size();
                for (JsonElement v : viewers.deepCopy()) if (num(v.getAsJsonObject(), "userID") == me) viewers.remove(v);
                if (name.startsWith("RequestOff")) {
                    client.leaveRoom("room:" + num(room, "id"));
                    if (viewers.size() != before) viewerCount(room);
                    return;
                }
                JsonObject user = store.get("users", me);
                JsonObject viewer = new JsonObject();
                viewer.addProperty("userID", me);
                viewer.add("displayName", user.get("displayName"));
                if (user.has("avatar")) viewer.add("avatar", user.getAsJsonObject("avatar").get("name"));
                viewers.add(viewer);
                client.joinRoom("room:" + num(room, "id"));
                if (viewers.size() != before) viewerCount(room);
                return;
            }
            case "ChangeUserAge": {
                JsonObject target = store.get("users", ((Number) arg(args, 2)).longValue());
                if (me == null || target == null || !Store.CREDENTIAL.equals(String.valueOf(arg(args, 1)))) {
                    error(client, "user not found");
                    return;
                }
                target.add("age", json(arg(args, 3)));
                return;
            }
            case "BanByTimePlayerAccountV2": {
                // The account reads as AccountStatus Banned, until the given time when the duration is on.
                JsonObject target = store.get("users", ((Number) arg(args, 2)).longValue());
                if (me == null || target == null || !Store.CREDENTIAL.equals(String.valueOf(arg(args, 4)))) {
                    error(client, "user not found");
                    return;
                }
                target.addProperty("status", 0);
                long now = System.currentTimeMillis(), until = Boolean.FALSE.equals(arg(args, 5)) ? -1 : now + ((Number) arg(args, 3)).longValue();
                if (until != -1) target.addProperty("bannedUntil", until);
                // The ban's reason comes after it: its history row shows when it began and ends (-1, never).
                keepBan(target, "_accountBan", now, until);
                send(num(target, "id"), "AccountBanning", new JsonPrimitive(true));
                return;
            }
            case "BanByTimePlayerFromOfficialGameRoom": {
                // The player may join no official game until the given time; the ban's reason then goes to its history.
                JsonObject target = store.get("users", ((Number) arg(args, 2)).longValue());
                if (me == null || target == null || !Store.CREDENTIAL.equals(String.valueOf(arg(args, 4)))) {
                    error(client, "user not found");
                    return;
                }
                long now = System.currentTimeMillis();
                keepBan(target, "_officialBan", now, now + ((Number) arg(args, 3)).longValue());
                return;
            }
            default:
                break;
        }
        JsonObject room = me == null || !joined.containsKey(me) ? null : store.get("rooms", joined.get(me));
        if (room == null) {
            store.put("unhandled", note(name, args, me));
            return;
        }
        JsonObject player = member(room, me);
        boolean god = bool(player, "isGod");
        switch (name) {
            case "LeaveGameRoomV2":
                if (num(room, "status") == 1) {
                    // A member who leaves a running game keeps his seat, away as on a dropped socket, until it ends.
                    unjoin(room, me);
                    away(room, player);
                    return;
                }
                leave(client, room, me);
                return;
            case "MsgTextInRoomV2":
            case "MsgTextToGodInGameV2": {
                JsonObject msg = new JsonObject();
                msg.add("from", player.get("seat"));
                msg.addProperty("fromUserID", me);
                msg.addProperty("message", String.valueOf(arg(args, 0)));
                if (name.startsWith("MsgTextToGod")) {
                    for (JsonElement g : room.getAsJsonArray("gods")) send(num(g.getAsJsonObject(), "userID"), "ActionTextMsgInRoom", msg);
                    if (!god) send(me, "ActionTextMsgInRoom", msg);
                } else {
                    toRoom(room, "ActionTextMsgInRoom", msg);
                }
                return;
            }
            case "PlayerStickerInRoomV2": {
                // The app sends the sticker's id; the seats load its art by the sticker's name.
                JsonObject sticker = store.get("stickers", ((Number) arg(args, 0)).longValue());
                if (sticker == null) {
                    error(client, "sticker not found");
                    return;
                }
                player.add("playerSticker", sticker.get("name"));
                toRoom(room, "StickerFromPlayerInRoom", shown(player));
                return;
            }
            case "PlayerActionInRoomV2": {
                player.add("playerAction", json(arg(args, 0)));
                toRoom(room, "ActionFromPlayerInRoom", shown(player));
                return;
            }
            case "RequestToAssignRoleCardInGameRoom":
                assignCard(client, room, player);
                return;
            case "PlayerConnectionStateChangedInRoomV2": {
                // The app sends true as its user leaves (or stops) and false as he joins.
                player.addProperty("isDisconnected", Boolean.TRUE.equals(arg(args, 2)));
                toRoom(room, "OneUserConnectionStateChangedRoom", shown(player));
                if (ack.isAckRequested()) ack.sendAckData(plain(Store.pick(game(room, me), "players", "gods")));
                return;
            }
            default:
                break;
        }
        if (!god && !GOD_ONLY.contains(name)) {
            // A player's own move in the game: kept, and handed to the room's gods.
            JsonObject move = store.put("unhandled", note(name, args, me));
            for (JsonElement g : room.getAsJsonArray("gods")) send(num(g.getAsJsonObject(), "userID"), name, move);
            return;
        }
        if (!god) {
            // What follows changes the room: the god (its creator or whom it made god) only.
            error(client, "only the room's god may do this");
            return;
        }
        switch (name) {
            case "ReplaceSeatNumbersInRoomV2": {
                int from = ((Number) arg(args, 2)).intValue();
                int to = ((Number) arg(args, 3)).intValue();
                for (JsonElement e : room.getAsJsonArray("players")) {
                    JsonObject p = e.getAsJsonObject();
                    if (num(p, "seat") == from) p.addProperty("seat", to);
                    else if (num(p, "seat") == to) p.addProperty("seat", from);
                }
                roomInfo(room, "ReplacedSeatNumbersRoom");
                return;
            }
            case "SetPasswordPrivateGameRoomV2":
                room.addProperty("password", String.valueOf(arg(args, 2)));
                toRoom(room, "SetPrivatePasswordInRoom", new JsonPrimitive(true));
                return;
            case "ClearPasswordPrivateGameRoomV2":
                room.remove("password");
                toRoom(room, "RemovePrivatePasswordInRoom", new JsonPrimitive(true));
                return;
            case "ChangeGamePrizeInRoom":
            case "RemoveGamePrizeInRoom":
                room.addProperty("prize", name.startsWith("Remove") ? 0 : ((Number) arg(args, 2)).intValue());
                toRoom(room, "ChangedPrizeOfGameInRoom", room.get("prize"));
                return;
            case "NewSettingsInRoomV2": {
                int mode = ((Number) arg(args, 0)).intValue();
                JsonObject settings = room.getAsJsonObject("settings");
                String toggle = TOGGLES.get(mode);
                if (toggle != null) settings.addProperty(toggle, !bool(settings, toggle));
                else if (mode >= 17 && mode <= 19) settings.addProperty("challengeType", mode - 16);
                else {
                    error(client, "unknown setting " + mode);
                    return;
                }
                changed(room, mode);
                return;
            }
            case "ChangeGameTimesInRoomV2":
                room.add("talkingTimes", JsonParser.parseString(String.valueOf(arg(args, 2))));
                changed(room, 2);
                return;
            case "ChangeGameSenarioInRoomV2":
                room.add("senario", json(arg(args, 2)));
                room.getAsJsonObject("settings").remove("customRolesInfo");
                changed(room, 4);
                return;
            case "ChangeGameSenarioToCustomInRoom": {
                JsonObject scenario = store.first("scenarios", sc -> str(sc, "_id").equals(String.valueOf(arg(args, 2))));
                if (scenario == null || num(scenario, "userID") != me) {
                    error(client, "scenario not found");
                    return;
                }
                JsonObject user = store.get("users", me);
                if (num(user, "gems") < CUSTOM_SENARIO_PRICE) {
                    error(client, "not enough gems");
                    return;
                }
                user.addProperty("gems", num(user, "gems") - CUSTOM_SENARIO_PRICE);
                room.addProperty("senario", CUSTOM_SENARIO);
                room.getAsJsonObject("settings").add("customRolesInfo", RestApi.cards(store, scenario.getAsJsonArray("roles")));
                changed(room, 4);
                return;
            }
            case "ChangeGameBackSceneInRoomV2":
                room.addProperty("backScene", String.valueOf(arg(args, 2)));
                changed(room, 6);
                return;
            case "ChangeGameChairInRoomV2":
                room.addProperty("chair", String.valueOf(arg(args, 2)));
                changed(room, 7);
                return;
            case "KillPlayerInRoomV2":
            case "BanPlayerInRoomV2": {
                JsonObject p = targetOf(room, args, false);
                if (p == null) {
                    error(client, "player not in this room");
                    return;
                }
                long target = num(p, "userID");
                if (name.startsWith("Ban")) {
                    JsonObject ban = Store.pick(p, "userID", "userDisplayName", "userAvatar");
                    room.getAsJsonArray("bans").add(ban);
                }
                send(target, name.startsWith("Ban") ? "BanningInRoom" : "KillingInRoom", new JsonPrimitive(num(room, "id")));
                leave(null, room, target);
                return;
            }
            case "RequestToStartGameInRoomV2":
                if (num(room, "status") == 1) {
                    error(client, "the game has already started");
                    return;
                }
                start(client, room, me);
                return;
            case "RequestToKillPlayerByGodInGameV2": {
                JsonObject p = targetOf(room, args, true);
                if (p == null || num(room, "status") != 1) {
                    error(client, "no such player in a running game");
                    return;
                }
                p.addProperty("isDead", true);
                toRoom(room, "GamePlayerDeadState", p.get("seat"));
                int winner = winner(room);
                if (winner != 0) finish(room, winner);
                return;
            }
            case "RequestToPauseGameV2":
            case "RequestToResumeGameV2": {
                boolean pause = name.contains("Pause");
                room.addProperty("isPaused", pause);
                toRoom(room, pause ? "GamePausedStatus" : "GameResumedStatus", new JsonPrimitive(true));
                return;
            }
            case "RequestToGetPlayersRoleCardsInfoInGameRoomV2":
                send(me, "SendPlayersRoleCardsInfoToGodInGame", room.get("players"));
                return;
            case "AddPlayerToVotedPunishmentsV2":
            case "RemovePlayerFromVotedPunishmentsV2":
            case "AddPlayerToSilentedPunishments":
            case "RemovePlayerFromSilentedPunishments": {
                String list = name.contains("Voted") ? "votedPunishments" : "silentedPunishments";
                if (!room.has(list)) room.add(list, new JsonArray());
                JsonElement seat = json(arg(args, 2));
                room.getAsJsonArray(list).remove(seat);
                boolean add = name.startsWith("Add");
                if (add) room.getAsJsonArray(list).add(seat);
                String kind = list.startsWith("voted") ? "VotedPunishments" : "SilentedPunishments";
                toRoom(room, add ? "NewPlayerAddedTo" + kind : "PlayerRemovedFrom" + kind, seat);
                return;
            }
            case "SetPlayerAsGodInRoomV2":
            case "RemovePlayerAsGodInRoomV2": {
                JsonObject p = targetOf(room, args, false);
                boolean toGod = name.startsWith("Set");
                if (p == null || bool(p, "isGod") == toGod || num(room, "status") != 0) {
                    error(client, "no such player to change");
                    return;
                }
                room.getAsJsonArray(toGod ? "players" : "gods").remove(p);
                p.addProperty("isGod", toGod);
                p.addProperty("seat", freeSeat(room, toGod));
                room.getAsJsonArray(toGod ? "gods" : "players").add(p);
                toRoom(room, toGod ? "SetPlayAsGodInRoom" : "RemovePlayAsGodInRoom", p);
                return;
            }
            case "ToggleLiveVisibilityOfGame": {
                // The room's game shown to live viewers or not; the room hears the new state (true: hidden).
                JsonObject settings = room.getAsJsonObject("settings");
                settings.addProperty("isHiddenFromLive", !bool(settings, "isHiddenFromLive"));
                toRoom(room, "ChangedLiveVisibilityInRoom", settings.get("isHiddenFromLive"));
                return;
            }
            case "RequestToFinishGameLiveProccess": {
                room.addProperty("status", 2);
                toRoom(room, "LiveGameRoomWasFinishedByManagerState", new JsonPrimitive(num(room, "id")));
                return;
            }
            default:
                store.put("unhandled", note(name, args, me));
        }
    }

    void onDisconnect(SocketIOClient client) {
        Long me = users.remove(client.getSessionId());
        if (me == null || !joined.containsKey(me)) return;
        synchronized (store) {
            JsonObject room = store.get("rooms", joined.get(me));
            JsonObject p = room == null ? null : member(room, me);
            if (p != null) away(room, p);
        }
    }

    /** Shows the room's name in a connected user's pop-up; false when that user has no socket. */
    boolean notifyUser(long userId, JsonObject room) {
        if (io.getRoomOperations("user:" + userId).getClients().isEmpty()) return false;
        send(userId, "GameNotifyMsgPopup", room.has("name") ? room.get("name") : new JsonPrimitive(""));
        return true;
    }

    // ---- joining and leaving -------------------------------------------------------------------

    private void join(SocketIOClient client, Long me, long roomId, String password) {
        JsonObject status = new JsonObject();
        JsonObject room = store.get("rooms", roomId);
        JsonObject user = me == null ? null : store.get("users", me);
        String refused = user == null ? "not signed in"
                : room == null || num(room, "status") == 2 ? "room not found"
                : room.has("password") && password == null && member(room, me) == null ? "requiredPassword"
                : room.has("password") && !str(room, "password").equals(password) && member(room, me) == null ? "wrong password"
                : banned(room, me) ? "you are banned from this room" : null;
        status.addProperty("isJoined", refused == null);
        if (refused != null) {
            status.addProperty("error", refused);
            client.sendEvent("StatusJoiningInRoom", StandInServer.event(status));
            return;
        }
        Long before = joined.put(me, roomId);
        if (before != null && before != roomId && store.get("rooms", before) != null) leave(null, store.get("rooms", before), me);
        client.joinRoom("room:" + roomId);
        JsonObject p = member(room, me);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("userID", me);
            p.add("userDisplayName", user.get("displayName"));
            if (user.has("avatar")) p.add("userAvatar", user.getAsJsonObject("avatar").get("name"));
            if (user.has("roundFrame")) p.add("userRoundFrame", user.getAsJsonObject("roundFrame").get("name"));
            if (user.has("tombstone")) p.add("userTombstone", user.getAsJsonObject("tombstone").get("name"));
            p.add("points", user.get("points"));
            boolean god = num(room.getAsJsonObject("creator"), "userID") == me;
            p.addProperty("isGod", god);
            p.addProperty("isDead", false);
            p.addProperty("seat", freeSeat(room, god));
            room.getAsJsonArray(god ? "gods" : "players").add(p);
        }
        p.addProperty("isDisconnected", false);
        client.sendEvent("StatusJoiningInRoom", StandInServer.event(status));
        roomInfo(room, "NewUserJoinedRoom");
        // Back in his seat in a running game, the player hears his card again, as on the deal.
        if (num(room, "status") == 1 && p.has("gameCardRole")) cardInfo(p);
    }

    /** The room as each of its socket members sees it (RoomResModel), with the event that changed it. */
    private void roomInfo(JsonObject room, String event) {
        for (SocketIOClient c : io.getRoomOperations("room:" + num(room, "id")).getClients()) {
            Long u = users.get(c.getSessionId());
            c.sendEvent(event, StandInServer.event(game(room, u == null ? -1 : u)));
        }
    }

    private void leave(SocketIOClient client, JsonObject room, long userId) {
        JsonObject p = member(room, userId);
        unjoin(room, userId);
        if (p == null) return;
        room.getAsJsonArray("players").remove(p);
        room.getAsJsonArray("gods").remove(p);
        roomInfo(room, "OneUserLeftRoom");
        if (client != null) client.sendEvent("OneUserLeftRoom", StandInServer.event(game(room, userId)));
    }

    /** The user is no longer in the room: his sockets stop hearing it. */
    private void unjoin(JsonObject room, long userId) {
        joined.remove(userId);
        for (SocketIOClient c : io.getRoomOperations("user:" + userId).getClients()) c.leaveRoom("room:" + num(room, "id"));
    }

    /** The member's seat is kept, marked away; the room hears it. */
    private void away(JsonObject room, JsonObject p) {
        p.addProperty("isDisconnected", true);
        toRoom(room, "OneUserConnectionStateChangedRoom", shown(p));
    }

    /** The first free seat: players from 1, gods 20 and 21 as the app numbers them. */
    private static int freeSeat(JsonObject room, boolean god) {
        int seat = god ? 20 : 1;
        while (true) {
            boolean taken = false;
            for (JsonElement e : room.getAsJsonArray(god ? "gods" : "players")) if (num(e.getAsJsonObject(), "seat") == seat) taken = true;
            if (!taken) return seat;
            seat++;
        }
    }

    private static boolean banned(JsonObject room, long userId) {
        for (JsonElement e : room.getAsJsonArray("bans")) if (num(e.getAsJsonObject(), "userID") == userId) return true;
        return false;
    }

    /**
     * The member that a god's request names: the app sends (room id, god's id, target, credential), the target
     * being the player's seat in a game's requests (sendSeatRequest) and the user's id in the room's (sendRequest).
     */
    private static JsonObject targetOf(JsonObject room, List<Object> args, boolean bySeat) {
        if (!(arg(args, 2) instanceof Number)) return null;
        long target = ((Number) arg(args, 2)).longValue();
        if (!bySeat) return member(room, target);
        for (JsonElement e : room.getAsJsonArray("players")) if (num(e.getAsJsonObject(), "seat") == target) return e.getAsJsonObject();
        return null;
    }

    // ---- the game ------------------------------------------------------------------------------

    /**
     * Starts the game when there are role cards for every player: those of the room's custom
     * scenario, else the "decks" row of its scenario ({senario, roles: [{roleName, isMafia,
     * isIndependent}]}); the first cards, one per player, are shuffled.
     */
    private void start(SocketIOClient client, JsonObject room, long me) {
        int players = room.getAsJsonArray("players").size();
        List<JsonObject> deck = new ArrayList<>();
        JsonObject custom = room.getAsJsonObject("settings").getAsJsonObject("customRolesInfo");
        if (custom != null) {
            for (String side : new String[]{"mafia", "citizen", "independent"}) {
                for (JsonElement c : custom.getAsJsonArray(side)) {
                    for (long i = Math.max(1, num(c.getAsJsonObject(), "maxAllowedToChoose")); i > 0; i--) deck.add(c.getAsJsonObject());
                }
            }
        } else {
            JsonObject d = store.first("decks", x -> num(x, "senario") == num(room, "senario"));
            if (d != null) for (JsonElement c : d.getAsJsonArray("roles")) deck.add(c.getAsJsonObject());
        }
        if (players == 0 || deck.size() < players) {
            error(client, "no role cards for " + players + " players in scenario " + num(room, "senario"));
            return;
        }
        deck = new ArrayList<>(deck.subList(0, players));
        java.util.Collections.shuffle(deck);
        JsonArray cards = new JsonArray();
        for (JsonObject c : deck) cards.add(Store.pick(c, "roleName", "isMafia", "isIndependent", "roleDetails"));
        room.add("deck", cards);
        room.addProperty("status", 1);
        room.addProperty("startedAt", System.currentTimeMillis());
        for (String list : new String[]{"players", "gods"}) {
            for (JsonElement e : room.getAsJsonArray(list)) {
                long id = num(e.getAsJsonObject(), "userID");
                send(id, "JustStartedGameInRoom", game(room, id));
            }
        }
    }

    /** Deals the next card to a player who has none; once all have one, tells the room, the gods and the mafia. */
    private void assignCard(SocketIOClient client, JsonObject room, JsonObject player) {
        if (num(room, "status") != 1 || bool(player, "isGod") || player.has("gameCardRole") || room.getAsJsonArray("deck").isEmpty()) {
            error(client, "no card to assign");
            return;
        }
        JsonObject card = room.getAsJsonArray("deck").remove(0).getAsJsonObject();
        player.add("gameCardRole", card.get("roleName"));
        player.addProperty("isMafia", bool(card, "isMafia"));
        player.addProperty("isIndependent", bool(card, "isIndependent"));
        player.add("gameRoleDetails", card.get("roleDetails"));
        JsonObject info = Store.pick(card, "roleName", "roleDetails");
        info.add("senarioType", room.get("senario"));
        send(num(player, "userID"), "AssignedRoleToPlayerInGame", info);
        cardInfo(player);
        JsonArray mafia = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("players")) {
            if (!e.getAsJsonObject().has("gameCardRole")) return;
            if (bool(e.getAsJsonObject(), "isMafia")) mafia.add(e);
        }
        toRoom(room, "GameRoomAllRolesAssigned", new JsonPrimitive(true));
        for (JsonElement g : room.getAsJsonArray("gods")) send(num(g.getAsJsonObject(), "userID"), "SendPlayersRoleCardsInfoToGodInGame", room.get("players"));
        for (JsonElement m : mafia) send(num(m.getAsJsonObject(), "userID"), "SendMafiaPlayersRoleCardsInfoToPartnersInGame", mafia);
    }

    /** Keeps a ban's start and end (-1, never) on the user for the history row its reason later makes. */
    private static void keepBan(JsonObject target, String kind, long now, long until) {
        JsonObject ban = new JsonObject();
        ban.addProperty("bannedAt", java.time.Instant.ofEpochMilli(now).toString());
        ban.addProperty("banTime", until);
        target.add(kind, ban);
    }

    /** The room reads the player's card (GameRoleCardInfoModel) from its own event. */
    private void cardInfo(JsonObject player) {
        send(num(player, "userID"), "GamePlayerRoleInfo", Store.pick(player, "gameCardRole", "isMafia", "gameRoleDetails"));
    }

    /** 1 citizens (no mafia or independent alive), 2 mafia (as many as the rest), 3 an independent alone with one other, else 0. */
    private static int winner(JsonObject room) {
        int mafia = 0, citizens = 0, independent = 0;
        for (JsonElement e : room.getAsJsonArray("players")) {
            JsonObject p = e.getAsJsonObject();
            if (bool(p, "isDead")) continue;
            if (bool(p, "isMafia")) mafia++;
            else if (bool(p, "isIndependent")) independent++;
            else citizens++;
        }
        if (mafia == 0 && independent == 0) return 1;
        if (mafia == 0 && citizens <= 1) return 3;
        if (mafia >= citizens + independent) return 2;
        return 0;
    }

    /** Ends the game: the winners' ids, each player's won/failed count, and GameHasFinishedState to the room. */
    private void finish(JsonObject room, int winner) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("players")) {
            JsonObject p = e.getAsJsonObject();
            boolean won = winner == (bool(p, "isMafia") ? 2 : bool(p, "isIndependent") ? 3 : 1);
            if (won) ids.add(p.get("userID"));
            JsonObject u = store.get("users", num(p, "userID"));
            if (u == null) continue;
            u.addProperty("gamesPlayed", num(u, "gamesPlayed") + 1);
            u.addProperty(won ? "wonGames" : "failedGames", num(u, won ? "wonGames" : "failedGames") + 1);
        }
        room.addProperty("status", 2);
        room.addProperty("winner", winner);
        room.add("winnerIds", ids);
        JsonObject end = Store.pick(room, "winner", "winnerIds", "players", "gods");
        end.addProperty("spentTimeToEnd", spentSeconds(room));
        toRoom(room, "GameHasFinishedState", end);
    }

    // ---- views of a room row -------------------------------------------------------------------

    static JsonObject member(JsonObject room, long userId) {
        for (String list : new String[]{"players", "gods"}) {
            for (JsonElement e : room.getAsJsonArray(list)) if (num(e.getAsJsonObject(), "userID") == userId) return e.getAsJsonObject();
        }
        return null;
    }

    /** A player as the others see it: without its role card. */
    static JsonObject shown(JsonObject player) {
        JsonObject p = player.deepCopy();
        for (String f : new String[]{"gameCardRole", "gameRoleDetails", "isMafia", "isIndependent"}) p.remove(f);
        return p;
    }

    /** The RoomsResModel view (room lists, rooms/info). */
    static JsonObject summary(JsonObject room, JsonObject user, int udpPort) {
        long me = num(user, "id");
        JsonObject r = Store.pick(room, "id", "backScene", "chair", "name", "creator", "senario", "prize", "status", "createdAt", "category",
                "levelOfRoom");
        // The app's GameState codes: a room kept as playing (1) reads GAME_RUNNING (2), a finished one (2) GAME_ENDED (4).
        if (room.has("status")) r.addProperty("status", new int[]{0, 2, 4}[(int) num(room, "status")]);
        r.addProperty("playersCount", room.getAsJsonArray("players").size());
        r.addProperty("godsCount", room.getAsJsonArray("gods").size());
        r.addProperty("isInRoom", member(room, me) != null);
        r.addProperty("isMyOwn", num(room.getAsJsonObject("creator"), "userID") == me);
        r.addProperty("isPrivate", room.has("password"));
        r.addProperty("isLockedMode", bool(room.getAsJsonObject("settings"), "isLockedMode"));
        r.addProperty("viewerOfLivePlaying", room.getAsJsonArray("viewers").size());
        r.add("viewersInfo", room.get("viewers"));
        r.addProperty("roomUDPPort", udpPort);
        r.addProperty("userID", me);
        r.add("displayName", user.get("displayName"));
        return r;
    }

    /** The RoomResModel view (room/v2, the game start event). */
    static JsonObject game(JsonObject room, long me) {
        JsonObject r = new JsonObject();
        r.add("roomID", room.get("id"));
        r.add("senario", room.get("senario"));
        r.add("backScene", room.get("backScene"));
        r.add("chair", room.get("chair"));
        JsonObject mine = member(room, me);
        r.addProperty("canManageRoom", mine != null && bool(mine, "isGod"));
        r.add("currentGameState", room.get("status"));
        r.add("winner", room.get("winner"));
        r.add("winnerIds", room.get("winnerIds"));
        // Roles show to their owner, to the gods, among the mafia, and to all once the game is over.
        boolean all = mine != null && bool(mine, "isGod") || num(room, "status") == 2;
        JsonArray players = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("players")) {
            JsonObject p = e.getAsJsonObject();
            boolean known = all || num(p, "userID") == me || mine != null && bool(mine, "isMafia") && bool(p, "isMafia");
            players.add(known ? p : shown(p));
        }
        r.add("players", players);
        r.add("gods", room.get("gods"));
        r.add("settings", settings(room));
        // The cards of a custom scenario, where the app reads a room's cards.
        r.add("myCustomRoles", room.getAsJsonObject("settings").get("customRolesInfo"));
        if (room.has("startedAt")) r.addProperty("spentTimeToEnd", spentSeconds(room));
        return r;
    }

    /** How long the room's game has run, in whole seconds, as the app reads spentTimeToEnd. */
    private static long spentSeconds(JsonObject room) {
        return (System.currentTimeMillis() - room.get("startedAt").getAsLong()) / 1000;
    }

    /** The live game's viewer count, as the room reads ChangedViewerCountOfLivePlayingRoom: a bare number. */
    private void viewerCount(JsonObject room) {
        toRoom(room, "ChangedViewerCountOfLivePlayingRoom", new JsonPrimitive(room.getAsJsonArray("viewers").size()));
    }

    /** Sends the room's settings with the GameMode code of what changed (RoomResModel.RoomSettings). */
    private void changed(JsonObject room, int mode) {
        JsonObject s = settings(room);
        s.addProperty("newChangedType", mode);
        toRoom(room, "ChangedSettingsInRoom", s);
    }

    private static JsonObject settings(JsonObject room) {
        JsonObject s = Store.pick(room, "backScene", "chair", "senario", "narrator", "talkingTimes");
        for (Map.Entry<String, JsonElement> e : room.getAsJsonObject("settings").entrySet()) s.add(e.getKey(), e.getValue());
        return s;
    }

    // ---- sending -------------------------------------------------------------------------------

    private void toRoom(JsonObject room, String event, JsonElement payload) {
        io.getRoomOperations("room:" + num(room, "id")).sendEvent(event, StandInServer.event(payload));
    }

    /** An event that a test, playing the game server, sends to the room (see RoomEvents). */
    void emit(long roomId, String event, JsonElement payload) {
        io.getRoomOperations("room:" + roomId).sendEvent(event, StandInServer.event(payload));
    }

    private void send(long userId, String event, JsonElement payload) {
        io.getRoomOperations("user:" + userId).sendEvent(event, StandInServer.event(payload));
    }

    private static void error(SocketIOClient client, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("error", message);
        client.sendEvent("ErrorMsgInRoom", StandInServer.event(e));
    }

    private static JsonObject note(String name, List<Object> args, Long me) {
        JsonObject n = new JsonObject();
        n.addProperty("event", name);
        n.add("args", json(args));
        if (me != null) n.addProperty("userID", me);
        return n;
    }

    private static Object arg(List<Object> args, int i) {
        return i < args.size() ? args.get(i) : null;
    }

    static JsonElement json(Object o) {
        return JsonParser.parseString(StandInServer.GSON.toJson(o));
    }

    /** A JSON value as plain Java (maps, lists, strings, longs/doubles) for the socket encoder. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) p.getAsLong() : (Object) d;
    }
}
