package iid;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for Firebase Instance ID's stored token (written from app/messaging/SharedStateHolder):
 * the token, app version and time as JSON text, or null when it cannot be written.
 */
public final class TokenEntry {
    private TokenEntry() {
    }

    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject object = new JSONObject();
            object.put("token", token);
            object.put("appVersion", appVersion);
            object.put("timestamp", timestamp);
            return object.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
