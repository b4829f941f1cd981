/*
 * Writes one int to SharedPreferences via apply(), which commits in the background; nothing
 * happens while preferences is null.
 */
package utils;

import android.content.SharedPreferences;

public final class PreferenceWriter {
    public SharedPreferences preferences;

    public final void saveInt(int value, final String key) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }
}
