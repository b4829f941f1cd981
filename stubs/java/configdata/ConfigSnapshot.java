package configdata;

/*
 * Stand-in for a type of Firebase Remote Config (not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class ConfigSnapshot extends storage.StorageRecord {
    public org.json.JSONObject personalizationMetadata;
    public org.json.JSONObject configValues;
}
