package analytics;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the measurement service's config connector (not served), written from its caller
 * app/data2/DaoQueryTask (kind 6): answers a key with the value stored under it, or null.
 */
public class AnalyticsConnector {
    public final Map<String, Object> values = new HashMap<>();

    public Object lookup(String key) {
        return values.get(key);
    }
}
