/*
 * Maps a request path to a handler that reads and changes JSON rows in the shared Store and
 * returns a JSON answer, or throws RestApi.Fail with an HTTP-style status. The leader-only group
 * paths first pass manage, which admits the owner or a listed co-leader. They then edit the group
 * row in place and answer with a deep copy that adds playersCount. Accepting and leaving also
 * append a memberEvents row. The scenario paths find their scenario by calling back into RestApi's
 * customScenario/my listing for the request's userID, so a scenario id that isn't in that user's
 * list fails with 404.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static standin.RestApi.num;
import static standin.RestApi.str;

/**
 * Stand-in server paths (test scope) that RestApi hands on: a group's look and joining (avatar,
 * banner, label colour, joining status), accepting a member's request, leaving a group, a custom
 * scenario read, applied to a room and deleted, and the push token (user/fcm). Requests are the
 * JSON the app's *ReqModel writes; answers are read from the Store in the app's ResponseBodyModel
 * shapes; a refusal is a RestApi.Fail. Returns null for any other path.
 */
final class GroupsApi {
    /** The memberEvents types of the app's MemberAction: JOIN 1, LEAVE 2. */
    private static final int JOINED = 1, LEFT = 2;
    /** The Scenario code of a custom scenario. */
    private static final int CUSTOM_SENARIO = 26;

    private final Store store;
    private final RestApi rest;

    GroupsApi(Store store, RestApi rest) {
        this.store = store;
        this.rest = rest;
    }

    JsonElement handle(String path, JsonObject q) {
        switch (path) {
            case "groups/changeAvatarGPReq": {
                JsonObject g = manage(q);
                g.add("avatar", owned(q, "gpAvatars", num(q, "gpAvatarID")).get("name"));
                return info(g);
            }
            case "groups/changeBannerGPReq": {
                JsonObject g = manage(q);
                g.add("topBackScene", owned(q, "gpBanners", num(q, "gpBannerID")).get("name"));
                return info(g);
            }
            case "groups/changeBackLabelColorGPReq": {
                JsonObject g = manage(q);
                g.add("labelBackColor", q.get("backColor"));
                return info(g);
            }
            case "groups/changeJoiningStatusGPReq": {
                // the app's RoomAccessState: 1 free joining, 2 by a leader's approval, 3 closed
                JsonObject g = manage(q);
                long status = num(q, "joiningStatus");
                if (status < 1 || status > 3) throw new RestApi.Fail(400, "unknown joining status");
                g.addProperty("groupStatus", status);
                return info(g);
            }
            case "groups/acceptJoiningMemberGPReq": {
                JsonObject g = manage(q);
                JsonObject p = player(g, num(q, "requestedPlayerID"));
                if (num(p, "status") == 1) throw new RestApi.Fail(405, "already a member");
                p.addProperty("status", 1);
                event(g, num(q, "requestedPlayerID"), num(q, "userID"), JOINED);
                return info(g);
            }
            case "groups/leaveGPReq": {
                JsonObject g = group(q);
                long id = num(q, "userID");
                JsonObject p = player(g, id);
                if (num(g, "ownerID") == id) throw new RestApi.Fail(405, "the owner can't leave the group");
                players(g).remove(p);
                if (g.has("coleaderIds")) g.getAsJsonArray("coleaderIds").remove(new JsonPrimitive(id));
                event(g, id, id, LEFT);
                return info(g);
            }
            case "customScenario/get": return mine(q);
            case "customScenario/delete": {
                JsonObject s = mine(q);
                store.table("scenarios").values().removeIf(r -> str(r, "_id").equals(str(s, "_id")));
                JsonObject r = new JsonObject();
                r.addProperty("status", "ok");
                return r;
            }
            case "customScenario/apply": {
                JsonObject s = mine(q);
                JsonObject room = store.get("rooms", num(q, "roomID"));
                if (room == null) throw new RestApi.Fail(404, "room not found");
                if (num(room.getAsJsonObject("creator"), "userID") != num(q, "userID")) throw new RestApi.Fail(405, "not your room");
                JsonObject cards = RestApi.cards(store, s.getAsJsonArray("roles"));
                room.addProperty("senario", CUSTOM_SENARIO);
                room.getAsJsonObject("settings").add("customRolesInfo", cards);
                JsonArray out = new JsonArray();
                for (String side : new String[]{"mafia", "citizen", "independent"}) {
                    for (JsonElement c : cards.getAsJsonArray(side)) {
                        JsonObject m = Store.pick(c.getAsJsonObject(), "roleName", "isMafia", "isIndependent", "requirements", "priority", "roleDetails");
                        m.add("maxCount", c.getAsJsonObject().get("maxAllowedToChoose"));
                        out.add(m);
                    }
                }
                return out;
            }
            case "user/fcm": {
                JsonObject u = store.get("users", num(q, "userID"));
                if (u == null) throw new RestApi.Fail(401, "user not found");
                u.add("_fcmToken", q.get("fcmToken"));
                JsonObject r = new JsonObject();
                r.addProperty("status", "ok");
                return r;
            }
            default:
                return null;
        }
    }

    /** The request's scenario as customScenario/my shows it, when it is the user's own. */
    private JsonObject mine(JsonObject q) {
        JsonObject all = new JsonObject();
        all.add("userID", q.get("userID"));
        for (JsonElement s : rest.handle("customScenario/my", all).getAsJsonArray()) {
            if (str(s.getAsJsonObject(), "_id").equals(str(q, "scenarioId"))) return s.getAsJsonObject();
        }
        throw new RestApi.Fail(404, "scenario not found");
    }

    private JsonObject group(JsonObject q) {
        JsonObject g = store.get("groups", num(q, "groupID"));
        if (g == null) throw new RestApi.Fail(404, "group not found");
        return g;
    }

    /** The group of the request, when its user is the owner or a co-leader. */
    private JsonObject manage(JsonObject q) {
        JsonObject g = group(q);
        long id = num(q, "userID");
        boolean coleader = g.has("coleaderIds") && g.getAsJsonArray("coleaderIds").contains(new JsonPrimitive(id));
        if (num(g, "ownerID") != id && !coleader) throw new RestApi.Fail(405, "only the group's leaders may do this");
        return g;
    }

    /** A catalogue row (gpAvatars, gpBanners) that is free or that the request's user bought. */
    private JsonObject owned(JsonObject q, String table, long id) {
        JsonObject row = store.get(table, id);
        if (row == null) throw new RestApi.Fail(404, "item not found");
        JsonObject u = store.get("users", num(q, "userID"));
        boolean bought = u != null && u.has("_" + table) && u.getAsJsonArray("_" + table).contains(new JsonPrimitive(id));
        if (num(row, "neededGemsToBuy") != 0 && !bought) throw new RestApi.Fail(400, "not bought");
        return row;
    }

    private static JsonArray players(JsonObject g) {
        if (!g.has("playersInfo")) g.add("playersInfo", new JsonArray());
        return g.getAsJsonArray("playersInfo");
    }

    private static JsonObject player(JsonObject g, long userID) {
        for (JsonElement p : players(g)) if (num(p.getAsJsonObject(), "userID") == userID) return p.getAsJsonObject();
        throw new RestApi.Fail(404, "not a member of this group");
    }

    private static JsonObject info(JsonObject g) {
        JsonObject r = g.deepCopy();
        r.addProperty("playersCount", players(g).size());
        return r;
    }

    /** A GPMemberEventsResModel row of the group. */
    private void event(JsonObject g, long target, long by, int type) {
        JsonObject e = new JsonObject();
        e.add("groupID", g.get("id"));
        e.addProperty("type", type);
        e.addProperty("userID", target);
        e.addProperty("byUserID", by);
        for (String[] side : new String[][]{{"user", String.valueOf(target)}, {"byUser", String.valueOf(by)}}) {
            JsonObject x = store.get("users", Long.parseLong(side[1]));
            if (x == null) continue;
            e.add(side[0] + "DisplayName", x.get("displayName"));
            if (x.has("avatar")) e.add(side[0] + "Avatar", x.getAsJsonObject("avatar").get("name"));
        }
        e.addProperty("createdAt", Store.now());
        store.put("memberEvents", e);
    }
}
