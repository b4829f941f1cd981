package remoteconfig;

import abtesting.ExperimentReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for FirebaseRemoteConfig (not served), written from its caller app/messaging/SettingsStore:
 * the activated configs, the A/B reporter and the turning of experiment JSON into string maps.
 */
public class RemoteConfigClient {
    public final ConfigCache activatedConfigs = new ConfigCache();
    public ExperimentReporter abTesting;

    public static List<Map<String, String>> toExperimentMaps(JSONArray array) throws JSONException {
        ArrayList<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            HashMap<String, String> map = new HashMap<>();
            JSONObject object = array.getJSONObject(i);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
