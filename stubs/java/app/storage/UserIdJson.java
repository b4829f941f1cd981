package app.storage;

/*
 * Stand-in for a type of Firebase Crashlytics (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class UserIdJson {
    private final String userId;
    public UserIdJson(String userId) { this.userId = userId; }
    @Override public String toString() { return new org.json.JSONObject(java.util.Collections.singletonMap("userId", userId)).toString(); }
}
