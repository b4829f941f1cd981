package store;

import java.util.HashMap;

/**
 * Hands arguments to the screen that opens next: the caller puts a value under the screen's key
 * (its name ending in "Frg", plus a field name where there are several) and the screen reads it
 * when it sets up its views. A value stays until it is replaced.
 */
public final class ArgumentStore {
    public static final ArgumentStore INSTANCE = new ArgumentStore();

    public final HashMap<String, Object> values = new HashMap<>();

    public static ArgumentStore getInstance() {
        return INSTANCE;
    }

    public final synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public final synchronized Object get(String key) {
        return values.get(key);
    }
}
