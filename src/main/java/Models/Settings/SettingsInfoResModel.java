package Models.Settings;

import json.JsonField;

/**
 * Holds one settings entry read from the JSON "key" and "value" fields.
 */
public class SettingsInfoResModel {
    private static final String TAG = "SettingsInfoResModel";

    @JsonField("key")
    private int key;
    @JsonField("value")
    private String value;

    public int getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
}
