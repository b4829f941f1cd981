package configstore;

import org.json.JSONArray;

/*
 * Stand-in for Firebase Remote Config's ConfigContainer (not served), written from its caller
 * app/messaging/SettingsStore: the A/B experiments that came with the configs.
 */
public class ConfigContainer {
    public JSONArray experiments = new JSONArray();
}
