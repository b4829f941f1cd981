package utils;

import prefs.PreferencesEditor;
import prefs.PreferencesWrapper;

public final class PreferenceWriter {
    public PreferencesWrapper preferences;

    /**
     * The write is skipped silently when no preferences object is attached.
     */
    public final void saveInt(int value, final String key) {
        if (preferences != null) {
            PreferencesEditor editor = (PreferencesEditor) preferences.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }
}
