package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/*
 * Stand-in for Firebase's HeartBeatInfoStorage (not served), written from its callers in
 * app/heartbeat: per agent, the days (UTC, yyyy-MM-dd) a heartbeat was stored on, in shared
 * preferences, and when the last global heartbeat was sent.
 */
public final class HeartbeatStorage {
    private static final String LAST_SENT = "fire-global";
    private final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + name, Context.MODE_PRIVATE);
    }

    private static String day(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** True when no global heartbeat was sent on the day of now. */
    public synchronized boolean isDue(long now) {
        return !day(now).equals(day(preferences.getLong(LAST_SENT, -1L)));
    }

    public synchronized void markSent() {
        preferences.edit().putLong(LAST_SENT, System.currentTimeMillis()).apply();
    }

    public synchronized void store(long millis, String agent) {
        Set<String> days = new HashSet<>(preferences.getStringSet("agent:" + agent, new HashSet<>()));
        days.add(day(millis));
        preferences.edit().putStringSet("agent:" + agent, days).apply();
    }

    public synchronized ArrayList<HeartbeatEntry> getEntries() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith("agent:") && entry.getValue() instanceof Set) {
                entries.add(new HeartbeatEntry(entry.getKey().substring(6), new ArrayList<>((Set<String>) entry.getValue())));
            }
        }
        return entries;
    }

    /** Drops the stored days once they have been read out. */
    public synchronized void prune() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith("agent:")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
