package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Reads and writes JSON with Gson: a text as an object of a class or of a generic type, and an
 * object as text.
 */
public final class JsonConverter {
    public final Gson gson = new Gson();

    public Object fromJson(Class type, String json) {
        return gson.fromJson(json, type);
    }

    public Object fromJson(String json, TypeToken type) {
        return gson.fromJson(json, type.getType());
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
