package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.RestApi.num;

/**
 * Stand-in server paths (test scope) of the profile screens that RestApi hands on: a gift of
 * coins to another player (user/giftToFriend, SendGiftToUserReqModel), kept in the "transfers"
 * table that the coin history paths read. Requests are the JSON the app's *ReqModel writes;
 * answers are in the app's ResponseBodyModel shapes; a refusal is a RestApi.Fail. Returns null
 * for any other path.
 */
final class ProfileApi {
    private ProfileApi() {
    }

    static JsonElement handle(Store store, String path, JsonObject q) {
        switch (path) {
            case "user/giftToFriend": {
                JsonObject from = store.get("users", num(q, "userID"));
                if (from == null) throw new RestApi.Fail(401, "user not found");
                JsonObject to = store.get("users", num(q, "targetUserID"));
                if (to == null) throw new RestApi.Fail(404, "player not found");
                if (to == from) throw new RestApi.Fail(405, "coins can't be sent to yourself");
                long amount = num(q, "amountCoins");
                if (amount <= 0) throw new RestApi.Fail(400, "no coins to send");
                if (num(from, "gems") < amount) throw new RestApi.Fail(400, "not enough gems");
                from.addProperty("gems", num(from, "gems") - amount);
                to.addProperty("gems", num(to, "gems") + amount);
                JsonObject t = new JsonObject();
                t.addProperty("senderID", num(from, "id"));
                t.addProperty("recieverID", num(to, "id"));
                t.addProperty("gemsCount", amount);
                t.addProperty("transferedAt", Store.now());
                store.put("transfers", t);
                JsonObject r = new JsonObject();
                r.add("remainGems", from.get("gems"));
                return r;
            }
            default:
                return null;
        }
    }
}
