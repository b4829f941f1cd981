package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import Models.TempUserBan.UserBanReasons;

/**
 * The REST paths of the stand-in game server (the strings the app passes to requestFactory.create /
 * newRequest). Each takes the request JSON that a *ReqModel writes and answers, from the Store, the
 * JSON that the matching ResponseBodyModel getter reads; a refusal is {@link Fail}, sent as
 * {"error": message} with its status (405, which the app's callbacks treat as "not allowed", for a
 * right the user lacks or an item already bought).
 */
final class RestApi {
    /** A refused request: status and the message that ServerErrorMsgModel reads. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final String[][] SHOP = {
            // path, catalogue table, id field of the request, result field of the Buy*ResModel
            {"shop/avatar", "avatars", "avatarID", "boughtAvatar"},
            {"shop/gpAvatar", "gpAvatars", "gpAvatarID", "boughtGpAvatar"},
            {"shop/gpBanner", "gpBanners", "gpBannerID", "boughtGpBanner"},
            {"shop/roundFrame", "roundFrames", "roundFrameID", "boughtRoundFrame"},
            {"shop/sticker", "stickers", "stickerID", "boughtSticker"},
            {"shop/tombstone", "tombstones", "tombstoneID", "boughtTombstone"},
    };

    /** The memberEvents type of a member removed by a leader (the app's MemberAction KICK, code 3). */
    private static final int KICKED = 3;

    /** A user's role (the app's AccessLevel) whose rooms are official games: OFFICIAL_GOD, code 8. */
    private static final int OFFICIAL_GOD = 8;

    private final Store store;
    private final StandInServer server;

    RestApi(Store store, StandInServer server) {
        this.store = store;
        this.server = server;
    }

    /** Answers one request; the result is the plain payload, which the transport wraps. */
    JsonElement handle(String path, JsonObject q) {
        checkDevice(q, "deviceID");
        checkDevice(q, "userRequestedDeviceID");
        for (String[] shop : SHOP) if (shop[0].equals(path)) return buy(user(q), shop, q);
        JsonElement rooms = RoomsApi.handle(store, path, q); if (rooms != null) return rooms;
        JsonElement more = new GroupsApi(store, this).handle(path, q); if (more != null) return more;
        JsonElement profile = ProfileApi.handle(store, path, q); if (profile != null) return profile;
        if (path.startsWith("ranking/top")) return ranking(user(q), path.startsWith("ranking/topGods/") ? "gamesAsGod" : "wonGames");
        switch (path) {
            // ---- account
            case "user/v2/register": return register(q);
            case "user/verify": return verify(q);
            case "user/login": return login(q);
            case "user/check": {
                // A stored login the server no longer takes (no such account, or its password was
                // changed) is an account that isn't there: the app's AccountStatus USER_NOT_DEFINED
                // (5), which leads the start on to registration and login.
                JsonObject u = store.get("users", num(q, "userID"));
                if (u == null || !str(u, "password").equals(str(q, "password"))) {
                    JsonObject none = new JsonObject();
                    none.addProperty("status", 5);
                    return none;
                }
                return account(u);
            }
            case "user/profile": return account(user(q));
            case "user/rename": {
                JsonObject u = user(q);
                String name = str(q, "newName").trim();
                if (name.isEmpty()) throw new Fail(400, "empty name");
                u.addProperty("displayName", name);
                JsonObject r = new JsonObject();
                r.addProperty("gems", num(u, "gems"));
                r.addProperty("displayName", name);
                return r;
            }
            case "user/forget": {
                JsonObject u = store.first("users", r -> str(r, "phone").equals(str(q, "phone")));
                if (u == null) throw new Fail(404, "no account with this phone");
                newCode(str(q, "phone"), null);
                return Store.pick(q, "phone");
            }
            case "user/verifyForget": {
                codeOf(q);
                return Store.pick(q, "phone", "verifyCode");
            }
            case "user/changeUserPassword": {
                JsonObject pending = codeOf(q);
                JsonObject u = store.first("users", r -> str(r, "phone").equals(str(q, "phone")));
                if (u == null) throw new Fail(404, "no account with this phone");
                u.addProperty("password", str(q, "newPassword"));
                store.table("pending").remove(pending.get("id").getAsLong());
                return status("ok");
            }
            case "user/changeAvatar": return wear(user(q), "avatars", q.get("avatarID"), "avatar");
            case "user/changeRoundFrame": return wear(user(q), "roundFrames", q.get("roundFrameID"), "roundFrame");
            case "user/changeTombstone": return wear(user(q), "tombstones", q.get("tombstoneID"), "tombstone");
            case "user/transferedCoinsAsSender":
                return page(store.find("transfers", t -> num(t, "senderID") == num(q, "userID")), q, 20, t -> {
                    JsonObject r = Store.pick(t, "gemsCount", "transferedAt");
                    r.add("recieverID", t.get("recieverID"));
                    JsonObject to = store.get("users", num(t, "recieverID"));
                    if (to != null) r.add("receiverDisplayName", to.get("displayName"));
                    if (to != null && to.has("avatar")) r.add("receiverAvatar", to.getAsJsonObject("avatar").get("name"));
                    return r;
                });
            case "user/transferedCoinsAsReceiver":
                return page(store.find("transfers", t -> num(t, "recieverID") == num(q, "userID")), q, 20, t -> {
                    JsonObject r = Store.pick(t, "gemsCount", "transferedAt", "senderID");
                    JsonObject from = store.get("users", num(t, "senderID"));
                    if (from != null) r.add("senderDisplayName", from.get("displayName"));
                    if (from != null && from.has("avatar")) r.add("senderAvatar", from.getAsJsonObject("avatar").get("name"));
                    return r;
                });
            case "user/fetchUserBansHistory":
                user(q);
                return Store.array(store.find("bans", b -> num(b, "userID") == num(q, "playerID")
                        && bool(b, "isForOfficialGameRoom") == bool(q, "isForOfficialGameRoom")));
            case "user/setBanReason":
            case "user/setBanOfficialGameReason": {
                JsonObject by = store.get("users", num(q, "userRequestedID"));
                if (by == null) throw new Fail(404, "user not found");
                if (store.get("users", num(q, "userTargetID")) == null) throw new Fail(404, "player not found");
                JsonObject ban = new JsonObject();
                ban.addProperty("userID", num(q, "userTargetID"));
                ban.addProperty("bannedAt", Store.now());
                ban.addProperty("isExpired", false);
                // The reason's words, from the list the user picked it from (a ban's or an official game ban's).
                ban.addProperty("report", (path.endsWith("OfficialGameReason") ? UserBanReasons.REASONS_FOR_OFFICIAL_GAME_ROOM
                        : UserBanReasons.REASONS).getOrDefault((int) num(q, "reasonCode"), String.valueOf(num(q, "reasonCode"))));
                ban.add("extraHint", q.get("hint"));
                ban.addProperty("isForOfficialGameRoom", path.endsWith("OfficialGameReason"));
                // A ban's reason comes after the ban itself: its row shows when it began and ends.
                JsonObject kept = store.get("users", num(q, "userTargetID")).getAsJsonObject(path.endsWith("OfficialGameReason") ? "_officialBan" : "_accountBan");
                if (kept != null) {
                    ban.add("bannedAt", kept.get("bannedAt"));
                    ban.add("banTime", kept.get("banTime"));
                }
                ban.add("bannedBy", Store.pick(by, "displayName"));
                ban.getAsJsonObject("bannedBy").add("userID", by.get("id"));
                store.put("bans", ban);
                return status("ok");
            }

            case "shop/checkCoinsPurchase": {
                // "purchases" holds what the billing service sold (productID, purchaseToken, gems); each counts once
                JsonObject u = user(q);
                JsonObject p = store.first("purchases", r -> str(r, "purchaseToken").equals(str(q, "purchaseToken"))
                        && str(r, "productID").equals(str(q, "productID")) && !bool(r, "consumed"));
                if (p == null) throw new Fail(400, "purchase not found");
                p.addProperty("consumed", true);
                u.addProperty("gems", num(u, "gems") + num(p, "gems"));
                JsonObject r = new JsonObject();
                r.add("gems", u.get("gems"));
                return r;
            }

            // ---- shop catalogues
            case "avatars/all/v4": {
                JsonObject u = user(q);
                List<JsonObject> all = store.find("avatars", a -> !a.has("isForMale")
                        || bool(a, "isForMale") == bool(q, "isForMale"));
                int size = num(q, "itemsCount") > 0 ? (int) num(q, "itemsCount") : all.size() + 1; // 0: the whole list
                int from = Math.max(0, (int) num(q, "page") - 1) * size;
                JsonArray items = new JsonArray();
                for (int i = from; i < Math.min(all.size(), from + size); i++) items.add(item(u, "avatars", all.get(i)));
                JsonObject r = new JsonObject();
                r.add("avatars", items);
                r.addProperty("total", all.size());
                r.addProperty("isExistNextPage", from + size < all.size());
                return r;
            }
            case "groupAvatars/all": return catalogue(user(q), "gpAvatars");
            case "groupBanners/all": return catalogue(user(q), "gpBanners");
            case "roundFrames/all": return catalogue(user(q), "roundFrames");
            case "stickers/all": return catalogue(user(q), "stickers");
            case "tombstones/all": return catalogue(user(q), "tombstones");

            // ---- rooms
            case "rooms/new": return createRoom(user(q), q);
            case "rooms/waitings": {
                JsonObject u = user(q);
                return rooms(u, r -> num(r, "status") == 0
                        && (!q.has("category") || num(r, "category") == num(q, "category")));
            }
            case "rooms/playingGames": return rooms(user(q), r -> num(r, "status") == 1 && !bool(r.getAsJsonObject("settings"), "isHiddenFromLive"));
            case "rooms/v2/playedGames": {
                JsonObject u = user(q);
                List<JsonObject> played = store.find("rooms", r -> num(r, "status") == 2 && Rooms.member(r, num(u, "id")) != null);
                return page(played, q, (int) Math.max(1, num(q, "countPerPage")), r -> Rooms.game(r, num(u, "id")));
            }
            case "rooms/info": return Rooms.summary(room(q), user(q), server.udpPort());
            case "room/v2": return Rooms.game(room(q), num(user(q), "id"));
            case "room/game": {
                JsonObject u = user(q);
                JsonObject room = room(q);
                JsonObject r = new JsonObject();
                r.add("counterOfDayNight", room.get("counterOfDayNight"));
                r.add("isDayMode", room.get("isDayMode"));
                JsonObject me = Rooms.member(room, num(u, "id"));
                if (me != null && me.has("gameCardRole")) r.add("myRoleCard", Store.pick(me, "gameCardRole", "gameRoleDetails", "isMafia"));
                r.add("gameInfo", Rooms.game(room, num(u, "id")));
                r.add("roomInfo", Rooms.summary(room, u, server.udpPort()));
                return r;
            }
            case "rooms/categories": {
                user(q);
                // The adults' category (code 0, a room's category when none is given) is always open, so that the
                // first room can be made; another category is open while it has a waiting room.
                JsonArray cats = new JsonArray();
                cats.add(0);
                for (JsonObject r : store.find("rooms", r -> num(r, "status") == 0)) {
                    if (!cats.contains(new JsonPrimitive(num(r, "category")))) cats.add(num(r, "category"));
                }
                return cats;
            }
            case "rooms/liveViewersInfo": return room(q).getAsJsonArray("viewers");
            case "room/bansList": return room(q).getAsJsonArray("bans");
            case "roomNames/all": {
                JsonObject u = user(q);
                return Store.array(store.find("roomNames", n -> num(n, "userID") == num(u, "id")
                        || bool(q, "includeGPLobbyName") && n.has("groupID") && num(n, "groupID") == groupId(u)));
            }
            case "roomNames/new": {
                JsonObject u = user(q);
                String name = str(q, "roomName").trim();
                if (name.isEmpty()) throw new Fail(400, "empty room name");
                JsonObject n = new JsonObject();
                n.addProperty("userID", num(u, "id"));
                n.addProperty("displayName", name);
                n.addProperty("status", 1);
                store.put("roomNames", n);
                return Store.array(store.find("roomNames", r -> num(r, "userID") == num(u, "id")));
            }

            // ---- groups
            case "groups/approved": {
                user(q);
                JsonArray out = new JsonArray();
                // the groups board: ranked by games played, as the players' and gods' boards are
                List<JsonObject> groups = store.find("groups", g -> true);
                groups.sort((a, b) -> Long.compare(num(b, "playedCount"), num(a, "playedCount")));
                for (JsonObject g : groups) {
                    JsonObject r = Store.pick(g, "id", "name", "rank", "playedCount", "points", "avatar", "slogan", "topBackScene", "groupStatus");
                    r.addProperty("playersCount", players(g).size());
                    out.add(r);
                }
                return out;
            }
            case "groups/info": return groupInfo(group(q));
            case "groups/joinGPReq": {
                // groupStatus (RoomAccessState): 1 free joining, 2 by a leader's approval, 3 closed;
                // player status (ApprovalState): 0 waiting, 1 approved
                JsonObject u = user(q), g = group(q);
                if (num(g, "groupStatus") == 3) throw new Fail(405, "this group is closed");
                if (groupId(u) != -1) throw new Fail(405, "already in a group");
                JsonObject p = new JsonObject();
                p.add("userID", u.get("id"));
                p.add("displayName", u.get("displayName"));
                if (u.has("avatar")) p.add("userAvatar", u.getAsJsonObject("avatar").get("name"));
                p.addProperty("status", num(g, "groupStatus") == 2 ? 0 : 1);
                players(g).add(p);
                return groupInfo(g);
            }
            case "groups/changeNameGPReq": return setGroup(q, "name");
            case "groups/changeRulesGPReq": return setGroup(q, "rules");
            case "groups/changeSloganGPReq": return setGroup(q, "slogan");
            case "groups/changeSortOfPlayerGPReq": {
                JsonObject g = manage(q);
                JsonArray ps = players(g);
                JsonObject p = player(g, num(q, "targetPlayerID"));
                ps.remove(p);
                int at = (int) Math.max(0, Math.min(ps.size(), num(q, "setInPositionNumber") - 1));
                List<JsonElement> list = new ArrayList<>(ps.asList());
                list.add(at, p);
                g.add("playersInfo", new JsonArray());
                for (JsonElement e : list) g.getAsJsonArray("playersInfo").add(e);
                return groupInfo(g);
            }
            case "groups/removeMemberOfGPReq": {
                JsonObject g = manage(q);
                JsonObject p = player(g, num(q, "userTargetID"));
                players(g).remove(p);
                event(g, q, num(q, "userTargetID"), KICKED);
                return groupInfo(g);
            }
            case "groups/changeCustomRoleOfPlayerGPReq": {
                JsonObject g = manage(q);
                player(g, num(q, "playerTargetID")).add("customRoleName", q.get("customRoleName"));
                return groupInfo(g);
            }
            case "groups/clearCustomRoleOfPlayerGPReq": {
                JsonObject g = manage(q);
                player(g, num(q, "playerTargetID")).remove("customRoleName");
                return groupInfo(g);
            }
            case "groups/toggleRoomLevelOfPlayerGPReq":
            case "groups/toggleAssignementVerifiedLobbyNameGPReq": {
                JsonObject g = manage(q);
                JsonObject p = player(g, num(q, "playerTargetID"));
                String field = path.contains("RoomLevel") ? "hasGotBadgeLobbyName" : "hasGotVerifiedLobbyName";
                p.addProperty(field, !bool(p, field));
                return groupInfo(g);
            }
            case "groups/notifyRoomJustOpenedToPlayersOfGPReq": {
                JsonObject g = manage(q);
                JsonObject room = room(q);
                int notified = 0;
                for (JsonElement p : players(g)) {
                    long id = num(p.getAsJsonObject(), "userID");
                    if (id != num(q, "userID") && server.rooms().notifyUser(id, room)) notified++;
                }
                JsonObject r = status("ok");
                r.addProperty("notifiedUsersCount", notified);
                return r;
            }
            case "groupEvents/memberEvents": {
                group(q);
                return page(store.find("memberEvents", e -> num(e, "groupID") == num(q, "groupID")
                        && (num(q, "type") == 0 || num(e, "type") == num(q, "type"))), q, 20, e -> e);
            }

            // ---- custom roles and scenarios
            case "customRoles/all": return Store.array(store.find("customRoles", r -> num(r, "userID") == num(user(q), "id")));
            case "customRoles/new": {
                JsonObject u = user(q);
                if (str(q, "name").trim().isEmpty()) throw new Fail(400, "empty role name");
                JsonObject role = Store.pick(q, "name", "background", "actions", "isShowInAvatar");
                role.addProperty("userID", num(u, "id"));
                store.put("customRoles", role);
                return Store.array(store.find("customRoles", r -> num(r, "userID") == num(u, "id")));
            }
            case "customScenario/fetch": return cards(store, null);
            case "customScenario/create": {
                JsonObject u = user(q);
                JsonObject s = Store.pick(q, "title", "roles");
                s.addProperty("userID", num(u, "id"));
                s.addProperty("createdAt", Store.now());
                s.addProperty("updatedAt", Store.now());
                store.put("scenarios", s);
                s.addProperty("_id", s.get("id").getAsString());
                return scenario(s);
            }
            case "customScenario/my": {
                JsonObject u = user(q);
                List<JsonObject> mine = store.find("scenarios", s -> num(s, "userID") == num(u, "id"));
                JsonArray out = new JsonArray();
                int skip = (int) num(q, "skip");
                int limit = q.has("limit") && num(q, "limit") > 0 ? (int) num(q, "limit") : mine.size();
                for (int i = skip; i < Math.min(mine.size(), skip + limit); i++) out.add(scenario(mine.get(i)));
                return out;
            }
            case "customScenario/update": {
                JsonObject u = user(q);
                JsonObject s = store.first("scenarios", r -> str(r, "_id").equals(str(q, "scenarioId")));
                if (s == null) throw new Fail(404, "scenario not found");
                if (num(s, "userID") != num(u, "id")) throw new Fail(405, "not your scenario");
                s.add("roles", q.get("roles"));
                s.addProperty("updatedAt", Store.now());
                return status("ok");
            }

            // ---- stats, settings, updates
            case "userRoleStats/all": {
                JsonObject u = user(q);
                JsonObject s = store.first("roleStats", r -> num(r, "userID") == num(u, "id") && num(r, "senario") == num(q, "senario"));
                if (s != null) return s;
                JsonObject r = Store.pick(q, "userID", "senario");
                r.add("achievements", new JsonObject());
                return r;
            }
            case "userSenarioStats/all": {
                JsonObject u = user(q);
                JsonObject s = store.first("senarioStats", r -> num(r, "userID") == num(u, "id"));
                if (s != null) return s;
                JsonObject r = Store.pick(q, "userID");
                r.add("stats", new JsonArray());
                return r;
            }
            case "settings": return Store.array(store.find("settings", s -> true));
            case "softwareUpdate": {
                JsonObject latest = store.first("softwareUpdate", s -> true);
                if (latest != null) return latest;
                JsonObject r = new JsonObject();
                r.addProperty("isForceUpdate", false);
                r.add("latestBuildVersion", q.get("currentBuildVersion"));
                return r;
            }
            default:
                throw new Fail(404, "unknown path " + path);
        }
    }

    // ---- account -------------------------------------------------------------------------------

    private JsonElement register(JsonObject q) {
        String phone = str(q, "phone");
        if (phone.isEmpty() || str(q, "userName").isEmpty() || str(q, "password").isEmpty()) {
            throw new Fail(400, "phone, user name and password are needed");
        }
        if (store.first("users", u -> str(u, "phone").equals(phone) || str(u, "userName").equalsIgnoreCase(str(q, "userName"))) != null) {
            throw new Fail(409, "this phone or user name is taken");
        }
        newCode(phone, q);
        return Store.pick(q, "phone");
    }

    /** Keeps a fresh 4-digit code for the phone and prints it (an SMS in the real service); tests read it from "pending". */
    private void newCode(String phone, JsonObject registration) {
        store.table("pending").values().removeIf(p -> str(p, "phone").equals(phone));
        JsonObject p = new JsonObject();
        p.addProperty("phone", phone);
        p.addProperty("verifyCode", String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000)));
        if (registration != null) p.add("registration", registration);
        store.put("pending", p);
        System.out.println("stand-in SMS to " + phone + ": code " + str(p, "verifyCode"));
    }

    private JsonObject codeOf(JsonObject q) {
        JsonObject p = store.first("pending", r -> str(r, "phone").equals(str(q, "phone")));
        if (p == null || !str(p, "verifyCode").equals(str(q, "verifyCode"))) throw new Fail(400, "wrong verify code");
        return p;
    }

    private JsonElement verify(JsonObject q) {
        JsonObject p = codeOf(q);
        if (!p.has("registration")) throw new Fail(400, "nothing to verify");
        JsonObject reg = p.getAsJsonObject("registration");
        JsonObject u = Store.pick(reg, "phone", "userName", "password", "displayName", "isMale", "deviceInfo", "age");
        u.addProperty("createdAt", Store.now());
        for (String n : new String[]{"gems", "points", "pointsOfOrgGames", "rank", "role", "followers", "followings",
                "gamesPlayed", "wonGames", "failedGames", "inviteFriendsCount"}) {
            u.addProperty(n, 0);
        }
        u.addProperty("isOnline", true);
        u.addProperty("status", 3); // the app's AccountStatus VERIFIED (0 is Banned)
        // A new account starts wearing a free avatar of the catalogue (or the plain default one).
        JsonObject free = store.first("avatars", a -> num(a, "neededGemsToBuy") == 0);
        JsonObject avatar = free != null ? Store.pick(free, "name", "neededGemsToBuy", "status") : new JsonObject();
        if (free == null) avatar.addProperty("name", "default");
        u.add("avatar", avatar);
        store.put("users", u);
        store.table("pending").remove(p.get("id").getAsLong());
        if (reg.has("referralCode")) {
            JsonObject by = store.get("users", num(reg, "referralCode"));
            if (by != null) by.addProperty("inviteFriendsCount", num(by, "inviteFriendsCount") + 1);
        }
        return account(u);
    }

    private JsonElement login(JsonObject q) {
        JsonObject u = store.first("users", r -> !str(q, "phone").isEmpty() && str(r, "phone").equals(str(q, "phone"))
                || !str(q, "userName").isEmpty() && str(r, "userName").equalsIgnoreCase(str(q, "userName")));
        if (u == null || !str(u, "password").equals(str(q, "password"))) throw new Fail(401, "wrong user name or password");
        return account(u);
    }

    /** The UserAccountResModel view of a user row: internal "_" fields dropped, group filled in. */
    JsonObject account(JsonObject u) {
        JsonObject a = new JsonObject();
        for (String k : u.keySet()) if (!k.startsWith("_")) a.add(k, u.get(k).deepCopy());
        // the app decrypts the account's password (App.decryptNative) before keeping it for user/check
        if (u.has("password")) a.addProperty("password", Store.wrap(str(u, "password")));
        a.add("announcements", Store.array(store.find("announcements", n -> true)));
        JsonObject g = store.first("groups", gr -> {
            for (JsonElement p : players(gr)) if (num(p.getAsJsonObject(), "userID") == num(u, "id")) return true;
            return false;
        });
        if (g != null) {
            JsonObject info = new JsonObject();
            info.add("groupID", g.get("id"));
            info.add("groupName", g.get("name"));
            info.add("groupAvatar", g.get("avatar"));
            info.addProperty("isOwnerOfGP", num(g, "ownerID") == num(u, "id"));
            info.add("groupLabelBackColor", g.get("labelBackColor"));
            a.add("groupInfo", info);
        }
        return a;
    }

    private long groupId(JsonObject u) {
        JsonObject g = account(u).getAsJsonObject("groupInfo");
        return g == null ? -1 : num(g, "groupID");
    }

    // ---- shop ----------------------------------------------------------------------------------

    private JsonObject item(JsonObject u, String table, JsonObject row) {
        JsonObject r = row.deepCopy();
        r.addProperty("isBought", owns(u, table, num(row, "id")));
        return r;
    }

    private JsonArray catalogue(JsonObject u, String table) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.find(table, r -> true)) out.add(item(u, table, row));
        return out;
    }

    private boolean owns(JsonObject u, String table, long id) {
        JsonObject row = store.get(table, id);
        if (row != null && num(row, "neededGemsToBuy") == 0) return true;
        return u.has("_" + table) && u.getAsJsonArray("_" + table).contains(new JsonPrimitive(id));
    }

    private JsonElement buy(JsonObject u, String[] shop, JsonObject q) {
        String table = shop[1];
        JsonObject row = store.get(table, num(q, shop[2]));
        if (row == null) throw new Fail(404, "item not found");
        if (owns(u, table, num(row, "id"))) throw new Fail(405, "already bought");
        long price = num(row, "neededGemsToBuy");
        if (num(u, "gems") < price) throw new Fail(400, "not enough gems");
        u.addProperty("gems", num(u, "gems") - price);
        if (!u.has("_" + table)) u.add("_" + table, new JsonArray());
        u.getAsJsonArray("_" + table).add(num(row, "id"));
        JsonObject r = new JsonObject();
        if (shop[3].startsWith("boughtGp")) {
            r.add(shop[3] + "ID", row.get("id"));
            r.add(shop[3] + "Name", row.get("name"));
        } else {
            r.add(shop[3], row.get("name"));
        }
        r.add("gems", u.get("gems"));
        return r;
    }

    private JsonElement wear(JsonObject u, String table, JsonElement id, String field) {
        JsonObject row = id == null ? null : store.get(table, id.getAsLong());
        if (row == null) throw new Fail(404, "item not found");
        if (!owns(u, table, id.getAsLong())) throw new Fail(400, "not bought");
        u.add(field, Store.pick(row, "name", "neededGemsToBuy", "status"));
        return item(u, table, row);
    }

    // ---- rooms ---------------------------------------------------------------------------------

    private JsonElement createRoom(JsonObject u, JsonObject q) {
        if (store.first("rooms", r -> num(r, "status") < 2 && num(r.getAsJsonObject("creator"), "userID") == num(u, "id")) != null) {
            throw new Fail(409, "you already have an open room");
        }
        JsonObject room = Store.pick(q, "senario", "backScene", "chair", "prize", "talkingTimes", "narrator", "category");
        room.add("name", q.get("roomName"));
        JsonObject creator = new JsonObject();
        creator.add("userID", u.get("id"));
        creator.add("displayName", u.get("displayName"));
        room.add("creator", creator);
        room.addProperty("status", 0);
        room.addProperty("createdAt", Store.now());
        room.addProperty("counterOfDayNight", 0);
        room.addProperty("isDayMode", true);
        room.add("players", new JsonArray());
        room.add("gods", new JsonArray());
        room.add("viewers", new JsonArray());
        room.add("bans", new JsonArray());
        room.add("settings", new JsonObject());
        store.put("rooms", room);
        JsonObject r = new JsonObject();
        r.add("roomID", room.get("id"));
        return r;
    }

    private JsonArray rooms(JsonObject u, java.util.function.Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.find("rooms", filter)) {
            JsonObject row = Rooms.summary(r, u, server.udpPort());
            // An official god's room is an official game; a room made by a member of the user's group is the group's.
            JsonObject by = store.get("users", num(r.getAsJsonObject("creator"), "userID"));
            row.addProperty("isPriority", by != null && num(by, "role") == OFFICIAL_GOD);
            row.addProperty("isForMyGroup", by != null && groupId(u) != -1 && groupId(by) == groupId(u));
            row.add("isSameGP", row.get("isForMyGroup")); // the waiting rooms' rows read this name
            out.add(row);
        }
        return out;
    }

    private JsonObject room(JsonObject q) {
        JsonObject room = store.get("rooms", num(q, "roomID"));
        if (room == null) throw new Fail(404, "room not found");
        return room;
    }

    /**
     * The top ten of ranking/topUsers/{period} (by won games) and ranking/topGods/{period} (by games
     * as god). The store keeps no dated game history, so every period answers from the totals.
     */
    private JsonArray ranking(JsonObject u, String by) {
        List<JsonObject> users = store.find("users", r -> true);
        users.sort((a, b) -> Long.compare(num(b, by), num(a, by)));
        JsonArray out = new JsonArray();
        for (JsonObject r : users.subList(0, Math.min(10, users.size()))) {
            out.add(Store.pick(r, "id", "displayName", "role", "avatar", "wonGames", "failedGames", "gamesPlayed", "gamesAsGod", "totalGameAsGodTimes"));
        }
        return out;
    }

    // ---- groups --------------------------------------------------------------------------------

    private JsonObject group(JsonObject q) {
        JsonObject g = store.get("groups", num(q, "groupID"));
        if (g == null) throw new Fail(404, "group not found");
        return g;
    }

    private static JsonArray players(JsonObject g) {
        if (!g.has("playersInfo")) g.add("playersInfo", new JsonArray());
        return g.getAsJsonArray("playersInfo");
    }

    private static JsonObject player(JsonObject g, long userID) {
        for (JsonElement p : players(g)) if (num(p.getAsJsonObject(), "userID") == userID) return p.getAsJsonObject();
        throw new Fail(404, "not a member of this group");
    }

    /** The group of the request, when its user is the owner or a co-leader. */
    private JsonObject manage(JsonObject q) {
        JsonObject g = group(q);
        long id = num(q, "userID");
        boolean coleader = g.has("coleaderIds") && g.getAsJsonArray("coleaderIds").contains(new JsonPrimitive(id));
        if (num(g, "ownerID") != id && !coleader) throw new Fail(405, "only the group's leaders may do this");
        return g;
    }

    private JsonElement setGroup(JsonObject q, String field) {
        JsonObject g = manage(q);
        g.add(field, q.get(field));
        return groupInfo(g);
    }

    private JsonObject groupInfo(JsonObject g) {
        JsonObject r = g.deepCopy();
        r.addProperty("playersCount", players(g).size());
        return r;
    }

    private void event(JsonObject g, JsonObject q, long target, int type) {
        JsonObject e = new JsonObject();
        e.add("groupID", g.get("id"));
        e.addProperty("type", type);
        e.addProperty("userID", target);
        e.add("byUserID", q.get("userID"));
        for (String side : new String[]{"user", "byUser"}) {
            JsonObject x = store.get("users", num(e, side + "ID"));
            if (x == null) continue;
            e.add(side + "DisplayName", x.get("displayName"));
            if (x.has("avatar")) e.add(side + "Avatar", x.getAsJsonObject("avatar").get("name"));
        }
        e.addProperty("createdAt", Store.now());
        store.put("memberEvents", e);
    }

    // ---- custom scenarios ----------------------------------------------------------------------

    /**
     * The AvailableCustomCardsModel of the "customCards" table by side; with roles (a scenario's
     * {roleName, maxCount} list) only those cards, each allowed maxCount times.
     */
    static JsonObject cards(Store store, JsonArray roles) {
        JsonObject r = new JsonObject();
        for (String side : new String[]{"mafia", "citizen", "independent"}) r.add(side, new JsonArray());
        for (JsonObject c : store.find("customCards", c -> true)) {
            JsonObject card = c.deepCopy();
            if (roles != null) {
                JsonObject role = null;
                for (JsonElement e : roles) if (num(e.getAsJsonObject(), "roleName") == num(c, "roleName")) role = e.getAsJsonObject();
                if (role == null) continue;
                card.add("maxAllowedToChoose", role.get("maxCount"));
            }
            String side = bool(c, "isMafia") ? "mafia" : bool(c, "isIndependent") ? "independent" : "citizen";
            r.getAsJsonArray(side).add(card);
        }
        return r;
    }

    private JsonObject scenario(JsonObject s) {
        JsonObject r = Store.pick(s, "_id", "userID", "title", "roles", "createdAt", "updatedAt");
        JsonObject all = cards(store, null);
        int[] counts = new int[3];
        if (s.has("roles")) {
            for (JsonElement e : s.getAsJsonArray("roles")) {
                JsonObject role = e.getAsJsonObject();
                String[] sides = {"citizen", "mafia", "independent"};
                for (int i = 0; i < 3; i++) {
                    for (JsonElement c : all.getAsJsonArray(sides[i])) {
                        if (num(c.getAsJsonObject(), "roleName") == num(role, "roleName")) counts[i] += (int) Math.max(1, num(role, "maxCount"));
                    }
                }
            }
        }
        r.addProperty("citizenCards", counts[0]);
        r.addProperty("mafiaCards", counts[1]);
        r.addProperty("independentCards", counts[2]);
        r.add("allCards", all);
        return r;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static void checkDevice(JsonObject q, String field) {
        if (q.has(field) && !Store.CREDENTIAL.equals(str(q, field))) throw new Fail(401, "unknown device");
    }

    private JsonObject user(JsonObject q) {
        JsonObject u = store.get("users", num(q, "userID"));
        if (u == null) throw new Fail(401, "user not found");
        return u;
    }

    private static JsonObject status(String s) {
        JsonObject r = new JsonObject();
        r.addProperty("status", s);
        return r;
    }

    private static JsonArray page(List<JsonObject> rows, JsonObject q, int size,
                                  java.util.function.Function<JsonObject, JsonObject> view) {
        long page = q.has("page") ? num(q, "page") : num(q, "pageNumber");
        int from = (int) Math.max(0, page - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) out.add(view.apply(rows.get(i)));
        return out;
    }

    static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static long num(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsLong() : 0;
    }

    static boolean bool(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
    }
}
