/*
 * Holds one integer key and its string value, which Gson fills from the JSON fields "key" and
 * "value"; there are no setters.
 */
package Models.Settings;

import com.google.gson.annotations.SerializedName;

public class SettingsInfoResModel {
    private static final String TAG = "SettingsInfoResModel";

    @SerializedName("key")
    private int key;
    @SerializedName("value")
    private String value;

    public int getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
}
