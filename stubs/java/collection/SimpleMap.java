package collection;

import androidx.collection.SimpleArrayMap;

/*
 * Stand-in for androidx.collection's SimpleArrayMap under the name app/messaging/SharedStateHolder
 * uses; it is the served map, with getOrDefault.
 */
public class SimpleMap extends SimpleArrayMap<Object, Object> {
    public Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        return value != null || containsKey(key) ? value : defaultValue;
    }
}
